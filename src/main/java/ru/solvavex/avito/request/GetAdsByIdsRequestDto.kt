/*
 * Serializable request holding ad IDs; construction throws IllegalArgumentException unless the
 * list and every ID in it are non-empty.
 */
package ru.solvavex.avito.request

import kotlinx.serialization.Serializable

@Serializable
data class GetAdsByIdsRequestDto(
    val ids: List<String>,
) {
    constructor(id: String) : this(listOf(id))

    init {
        require(ids.isNotEmpty() && ids.all { it.isNotEmpty() }) { "IDs must be non-empty, but was -> $ids" }
    }
}

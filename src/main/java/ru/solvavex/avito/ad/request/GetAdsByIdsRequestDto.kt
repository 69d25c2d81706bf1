/*
 * Serializable request body holding a list of ad ids.
 */
package ru.solvavex.avito.ad.request

import kotlinx.serialization.Serializable

@Serializable
data class GetAdsByIdsRequestDto(
    val ids: List<String>,
) {
    init {
        require(ids.isNotEmpty() && ids.all(String::isNotEmpty)) { "IDs must be non-empty, but was -> $ids" }
    }

    /**
     * Wraps one id in a list, so the init checks still reject an empty id.
     */
    constructor(id: String) : this(listOf(id))
}

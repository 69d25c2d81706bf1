/*
 * Serializable request holding optional category IDs, validated on construction.
 */
package ru.solvavex.avito.request

import kotlinx.serialization.Serializable

@Serializable
data class GetAdsRequestDto(
    val categoryIds: List<String>?,
) {
    init {
        // Null passes since null != false; an empty list throws IllegalArgumentException.
        require(categoryIds?.isNotEmpty() != false) {
            "Category IDs must be non-empty or null"
        }
    }
}

/*
 * Serializable request whose category ID list may be null, but an empty list throws
 * IllegalArgumentException at construction.
 */
package ru.solvavex.avito.request

import kotlinx.serialization.Serializable

@Serializable
data class GetFilteredAdsRequestDto(
    val categoryIds: List<String>?,
) {
    init {
        if (categoryIds != null) {
            require(categoryIds.isNotEmpty()) { "Category IDs must be non-empty or null" }
        }
    }
}

/*
 * Holds optional category and field-filter criteria for an ad query, and is serializable with
 * kotlinx.serialization.
 */
package ru.solvavex.avito.ad.request

import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldFilter

@Serializable
data class GetFilteredAdsRequestDto(
    val categoryIds: List<String>? = null,
    val fieldFilters: List<FieldFilter>? = null,
) {
    /**
     * Construction throws IllegalArgumentException for an empty list, so null is the only way to
     * leave a criterion out.
     */
    init {
        require(categoryIds == null || categoryIds.isNotEmpty()) {
            "Category IDs must be non-empty or null"
        }
        require(fieldFilters == null || fieldFilters.isNotEmpty()) {
            "Field filters must be non-empty or null"
        }
    }
}

/*
 * Serializable body carrying an ad id, a category id and field values.
 */
package ru.solvavex.avito.ad.request

import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldValue

@Serializable
data class CreateAdRequestDto(
    val id: String,
    val categoryId: String,
    val fieldValues: List<FieldValue>,
)

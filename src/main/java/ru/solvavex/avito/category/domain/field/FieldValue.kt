package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.Serializable

/**
 * Binds a field id to its data; FieldData must be serializable too.
 */
@Serializable
data class FieldValue(
    val fieldId: String,
    val fieldData: FieldData,
)

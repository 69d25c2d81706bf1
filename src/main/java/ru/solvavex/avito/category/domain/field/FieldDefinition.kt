/*
 * Field definition whose id defaults to the semantic id and is serialized as _id.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FieldDefinition(
    val semantic: SemanticType,
    @SerialName("_id")
    val id: String = semantic.id,
    val name: String,
    val isRequired: Boolean,
    val priority: Int = Int.MAX_VALUE,
)

/**
 * Null passes only for optional fields; otherwise the ids must match and the data must fit the
 * semantic data type.
 */
fun FieldDefinition.isValid(value: FieldValue?): Boolean = when (value) {
    null -> !isRequired
    else -> (value.fieldId == id) && semantic.dataType.isValid(value.fieldData)
}

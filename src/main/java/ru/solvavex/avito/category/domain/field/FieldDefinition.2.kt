package ru.solvavex.avito.category.domain.field

/**
 * Null passes only when the field is optional; otherwise both the field id and the data type must
 * match.
 */
fun FieldDefinition.isValid(value: FieldValue?): Boolean = when (value) {
    null -> !isRequired
    else -> (value.fieldId == id) && semantic.dataType.isValid(value.fieldData)
}

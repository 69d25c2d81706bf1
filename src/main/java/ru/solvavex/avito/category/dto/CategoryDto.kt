/*
 * Serializable flat view of a category, naming its parent only by id.
 */
package ru.solvavex.avito.category.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldDefinition

/**
 * When imageId or fieldDefinitions are absent on decode, they fall back to null and an empty list.
 */
@Serializable
data class CategoryDto(
    @SerialName("_id")
    val id: String,
    val parentId: String?,
    val name: String,
    val imageId: String? = null,
    val fieldDefinitions: List<FieldDefinition> = emptyList()
)

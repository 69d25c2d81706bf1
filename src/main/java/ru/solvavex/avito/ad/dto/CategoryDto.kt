/*
 * Serializable category record: id and name are required, and imageId may be null.
 */
package ru.solvavex.avito.ad.dto

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    val id: String,
    val name: String,
    val imageId: String?,
)

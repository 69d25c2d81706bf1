/*
 * Holds only the string id of an uploaded image, serializable via kotlinx.
 */
package ru.solvavex.avito.image.dto

import kotlinx.serialization.Serializable

@Serializable
data class UploadedImageDto(
    val id: String
)

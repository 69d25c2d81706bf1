/*
 * Serializable request payload carrying just the image type an upload is for.
 */
package ru.solvavex.avito.image.request

import kotlinx.serialization.Serializable
import ru.solvavex.avito.image.dto.UploadImageTypeDto

@Serializable
data class UploadImageRequestDto(
    val imageType: UploadImageTypeDto
)

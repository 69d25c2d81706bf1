/*
 * Lists the kinds of image an upload can target, serialized by constant name.
 */
package ru.solvavex.avito.image.dto

import kotlinx.serialization.Serializable

@Serializable
enum class UploadImageTypeDto {
    AD,
    CATEGORY,
    USER_AVATAR
}

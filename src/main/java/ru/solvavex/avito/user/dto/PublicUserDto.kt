/*
 * Serializable user record: nickname, optional phone and avatar, nullable average rating, and
 * review count.
 */
package ru.solvavex.avito.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class PublicUserDto(
    val id: String,
    val nickname: String,
    val phoneNumber: String?,
    val avatarImageId: String?,
    val averageRating: Double?,
    val reviewsCount: Int
)

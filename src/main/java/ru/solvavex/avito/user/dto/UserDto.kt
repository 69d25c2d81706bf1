/*
 * Serializable user record holding id, email and the ids of favourite ads.
 */
package ru.solvavex.avito.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserDto(
    val id: String,
    val email: String,
    val favouriteAdsIds: List<String>
)

/*
 * Serializable refresh request pairing the old access token with a refresh token, without blank
 * checks.
 */
package ru.solvavex.avito.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class RefreshRequestDto(
    val oldAccessToken: String,
    val refreshToken: String,
)

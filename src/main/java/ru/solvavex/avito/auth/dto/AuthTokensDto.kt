/*
 * Holds an access token and a refresh token together as one kotlinx-serializable value.
 */
package ru.solvavex.avito.auth.dto

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokensDto(val accessToken: String, val refreshToken: String)

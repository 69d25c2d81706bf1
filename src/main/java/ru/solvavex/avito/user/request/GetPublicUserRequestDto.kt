/*
 * Serializable request holding one user ID; a blank or whitespace-only ID makes construction throw
 * IllegalArgumentException.
 */
package ru.solvavex.avito.user.request

import kotlinx.serialization.Serializable

@Serializable
data class GetPublicUserRequestDto(val userId: String) {
    init {
        require(userId.isNotBlank()) { "User ID must be non-empty, but was -> $userId" }
    }
}

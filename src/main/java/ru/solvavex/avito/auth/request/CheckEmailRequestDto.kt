/*
 * Serializable email request body; a blank email makes construction throw
 * IllegalArgumentException.
 */
package ru.solvavex.avito.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class CheckEmailRequestDto(val email: String) {
    init {
        require(email.isNotBlank()) { "Email must be non-empty" }
    }
}

/*
 * Serializable login request body; construction throws IllegalArgumentException if either field is
 * blank.
 */
package ru.solvavex.avito.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestDto(val email: String, val password: String) {
    init {
        require(email.isNotBlank()) { "Email must be non-empty" }
        // Runs after the email check, so a blank email is reported first.
        require(password.isNotBlank()) { "Password must be non-empty" }
    }
}

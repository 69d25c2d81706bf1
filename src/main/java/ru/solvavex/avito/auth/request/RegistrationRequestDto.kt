/*
 * Holds sign-up data for kotlinx.serialization; building an instance runs the checks below, and
 * any failed require throws IllegalArgumentException, so an object that exists has passed every
 * check.
 */
package ru.solvavex.avito.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRequestDto(
    val email: String,
    val password: String,
    val nickname: String,
    val phoneNumber: String? = null
) {
    init {
        require(nickname.isNotBlank() && nickname.length <= 320) {
            "Name must be non-empty and less than 200 characters, but was -> $nickname"
        }

        require(password.isNotBlank() && password.length >= 8) {
            "Password must be non-empty and at least 8 characters"
        }

        require(email.isNotBlank() && email.contains("@") && email.substringAfter("@").contains(".") && email.length <= 320) {
            "Email must be non-empty, contain '@', and have a valid domain, but was -> $email"
        }

        // A null phone skips the check; otherwise 10 to 15 characters are needed, with no digit
        // check.
        require(phoneNumber == null || (phoneNumber.isNotBlank() && phoneNumber.length in 10..15)) {
            "Phone number must be non-empty and between 10 and 15 characters, but was -> $phoneNumber"
        }
    }
}

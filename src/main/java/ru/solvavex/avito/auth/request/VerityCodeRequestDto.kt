/*
 * Pairs an email with a code; building it throws IllegalArgumentException unless the code is
 * exactly 6 characters and not all whitespace, while the email goes unchecked.
 */
package ru.solvavex.avito.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class VerityCodeRequestDto(
    val email: String,
    val code: String
) {
    init {
        require(code.isNotBlank() && code.length == 6) {
            "Code must be non-empty and exactly 6 characters, but was -> $code"
        }
    }
}

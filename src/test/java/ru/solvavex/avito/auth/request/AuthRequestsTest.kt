/*
 * Each lambda builds one auth request with a single bad value and must throw
 * IllegalArgumentException, then decoding checks are tried.
 */
package ru.solvavex.avito.auth.request

import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class AuthRequestsTest {
    @Test
    fun refusesInvalidRequests() {
        // This is a valid baseline registration; each copy below changes one field, so any failure
        // comes from that field alone.
        val registration = RegistrationRequestDto("a@b.ru", "password1", "nick", "+79001234567")
        listOf<() -> Any>(
            { CheckEmailRequestDto(" ") },
            { LoginRequestDto(" ", "password") },
            { LoginRequestDto("a@b.ru", " ") },
            { registration.copy(nickname = " ") },
            { registration.copy(nickname = "n".repeat(321)) },
            { registration.copy(password = " ".repeat(8)) },
            { registration.copy(password = "short") },
            { registration.copy(email = "ab.ru") },
            { registration.copy(email = "a@bru") },
            { registration.copy(email = "a@b.ru" + "u".repeat(320)) },
            { registration.copy(phoneNumber = " ".repeat(10)) },
            { registration.copy(phoneNumber = "123") },
            { VerityCodeRequestDto("a@b.ru", "12345") },
        ).forEach { assertFailsWith<IllegalArgumentException> { it() } }

        // Decoding a registration with a five-character password must also fail.
        assertFailsWith<IllegalArgumentException> {
            Json.decodeFromString<RegistrationRequestDto>("""{"email": "a@b.ru", "password": "short", "nickname": "nick"}""")
        }
        // A refresh request holding only oldAccessToken cannot be decoded.
        assertFailsWith<SerializationException> { Json.decodeFromString<RefreshRequestDto>("""{"oldAccessToken": "a"}""") }
    }
}

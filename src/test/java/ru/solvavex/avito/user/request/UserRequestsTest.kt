/*
 * User request DTOs refuse a blank id with IllegalArgumentException, whether constructed directly
 * or decoded from JSON.
 */
package ru.solvavex.avito.user.request

import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlinx.serialization.json.Json

class UserRequestsTest {
    @Test
    fun refusesBlankIds() {
        assertFailsWith<IllegalArgumentException> { GetPublicUserRequestDto(" ") }
        assertFailsWith<IllegalArgumentException> {
            Json.decodeFromString<ToggleFavouriteRequestDto>("""{"adId": " ", "isFavourite": true}""")
        }
    }
}

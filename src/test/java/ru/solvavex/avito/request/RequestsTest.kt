/*
 * These request DTOs accept a null list, meaning no criterion, but refuse an empty list or an
 * empty id with IllegalArgumentException, whether constructed or decoded.
 */
package ru.solvavex.avito.request

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.serialization.json.Json

class RequestsTest {
    @Test
    fun refusesEmptyListsButTakesNull() {
        // Both an empty id and an empty id list are refused.
        assertFailsWith<IllegalArgumentException> { GetAdsByIdsRequestDto("") }
        assertFailsWith<IllegalArgumentException> { GetAdsByIdsRequestDto(emptyList()) }
        assertFailsWith<IllegalArgumentException> { Json.decodeFromString<GetAdsRequestDto>("""{"categoryIds": []}""") }
        assertFailsWith<IllegalArgumentException> { GetFilteredAdsRequestDto(emptyList()) }
        // A null categoryIds is kept as null rather than refused, both when decoded and when
        // constructed.
        assertEquals(null, Json.decodeFromString<GetAdsRequestDto>("""{"categoryIds": null}""").categoryIds)
        assertEquals(null, GetFilteredAdsRequestDto(null).categoryIds)
    }
}

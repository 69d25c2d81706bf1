/*
 * Checks that ad request DTOs refuse empty or blank criteria, whether built directly or decoded
 * from JSON, so decoding goes through the same checks.
 */
package ru.solvavex.avito.ad.request

import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlinx.serialization.json.Json

class AdRequestsTest {
    @Test
    fun refusesEmptyCriteria() {
        assertFailsWith<IllegalArgumentException> { Json.decodeFromString<GetAdsByIdsRequestDto>("""{"ids": []}""") }
        assertFailsWith<IllegalArgumentException> { GetAdsByIdsRequestDto(listOf("ad-1", "")) }
        assertFailsWith<IllegalArgumentException> { GetFilteredAdsRequestDto(categoryIds = emptyList()) }
        assertFailsWith<IllegalArgumentException> {
            // An empty fieldFilters list is refused even when categoryIds is not empty.
            Json.decodeFromString<GetFilteredAdsRequestDto>("""{"categoryIds": ["cars"], "fieldFilters": []}""")
        }
    }
}

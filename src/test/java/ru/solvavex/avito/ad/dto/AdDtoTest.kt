/*
 * Converts a stored ad's JSON through AdDto to the domain Ad and back, resolving its category id
 * against a tree that has only a root.
 */
package ru.solvavex.avito.ad.dto

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlinx.serialization.json.Json
import ru.solvavex.avito.category.domain.tree.CategoryTreeMapper
import ru.solvavex.avito.category.dto.CategoryDto

class AdDtoTest {
    @Test
    fun storedAdToDomainAndBack() {
        val tree = CategoryTreeMapper(listOf(CategoryDto("root", null, "All"))).map()
        val dto = Json.decodeFromString<AdDto>(
            """{"_id": "ad-1", "ownerId": "user-1", "categoryId": "root", "fieldValues": [
                {"fieldId": "base_title", "fieldData": {"type": "string_value", "value": "Bike"}}]}"""
        )
        // The JSON has no views, so views defaults to 0, and the category resolves to the same
        // root instance the tree holds.
        val ad = dto.toAd(tree)

        assertEquals(0, ad.views)
        assertSame(tree.root, ad.category)
        assertEquals("Bike", ad.title)
        // Encoding a domain copy with views 7 and decoding it again must give the original dto
        // with views 7.
        assertEquals(dto.copy(views = 7), Json.decodeFromString<AdDto>(Json.encodeToString(ad.copy(views = 7).toDto())))
        // A category id that is not in the tree fails with IllegalStateException.
        assertFailsWith<IllegalStateException> { dto.copy(categoryId = "cars").toAd(tree) }
    }
}

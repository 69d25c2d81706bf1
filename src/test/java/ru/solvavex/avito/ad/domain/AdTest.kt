/*
 * Checks that an Ad reads its title, description, price, address and image ids from its field
 * values, which are keyed by base_ field ids. Missing or mistyped values read as null or empty,
 * except the title, which throws. Building or copying an ad with a blank id or no field values is
 * refused. It also checks converting money and address field data into domain values, with their
 * input checks.
 */
package ru.solvavex.avito.ad.domain

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue
import ru.solvavex.avito.category.domain.Category
import ru.solvavex.avito.category.domain.field.FieldData
import ru.solvavex.avito.category.domain.field.FieldValue

class AdTest {
    /**
     * A category with no parent is enough here, because these tests only read field values and
     * never walk the category tree.
     */
    private val root = Category(id = "root", name = "All", parent = null)

    @Test
    fun readsStandardFields() {
        // The arguments are, in order, the ad id, the owner id, the category and the field values;
        // the image list deliberately puts an IntValue between two strings.
        val ad = Ad(
            "ad-1", "user-1", root, listOf(
                FieldValue("base_title", FieldData.StringValue("Bike")),
                FieldValue("base_price", FieldData.MoneyValue(1500, Currency.RUB)),
                FieldValue("base_address", FieldData.AddressValue("Lenina 1", "Kazan", 55.7, 49.1)),
                FieldValue(
                    "base_image_ids",
                    FieldData.ListValue(
                        listOf(FieldData.StringValue("img-1"), FieldData.IntValue(2), FieldData.StringValue("img-3"))
                    )
                ),
            )
        )

        assertEquals("Bike", ad.title)
        assertNull(ad.description)
        assertEquals(Money(1500, Currency.RUB), ad.price)
        assertEquals(Address("Lenina 1", "Kazan", 55.7, 49.1), ad.address)
        // Only string entries become image ids, so the three stored entries give two ids and the
        // IntValue(2) is dropped.
        assertEquals(listOf("img-1", "img-3"), ad.imageIds)
    }

    @Test
    fun missingOrMistypedFieldsAndRefusedAds() {
        // The price holds a string, and the image ids hold a single StringValue instead of a
        // ListValue, to test mistyped data.
        val ad = Ad(
            "ad-1", "user-1", root, listOf(
                FieldValue("base_description", FieldData.StringValue("Red")),
                FieldValue("base_price", FieldData.StringValue("cheap")),
                FieldValue("base_image_ids", FieldData.StringValue("img-1")),
            )
        )

        assertEquals("Red", ad.description)
        // A price stored as StringValue reads as null rather than throwing.
        assertNull(ad.price)
        assertNull(ad.address)
        // A lone StringValue where a list is expected gives an empty list, not a one-element list.
        assertTrue(ad.imageIds.isEmpty())
        // Without a base_title value, reading title throws NullPointerException, unlike the
        // nullable properties above.
        assertFailsWith<NullPointerException> { ad.title }
        // copy runs the same constructor checks, so a blank id, an empty owner id or an empty
        // value list each throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { ad.copy(id = " ") }
        assertFailsWith<IllegalArgumentException> { ad.copy(ownerId = "") }
        assertFailsWith<IllegalArgumentException> { ad.copy(fieldValues = emptyList()) }
    }

    @Test
    fun moneyAndAddressFromFieldData() {
        // A zero amount is accepted; only a negative amount is refused.
        assertEquals(Money(0, Currency.BYN), FieldData.MoneyValue(0, Currency.BYN).toMoney())
        assertEquals(Address("Lenina 1", "Kazan", 1.0, 2.0), FieldData.AddressValue("Lenina 1", "Kazan", 1.0, 2.0).toAddress())
        assertFailsWith<IllegalArgumentException> { FieldData.MoneyValue(-1, Currency.RUB).toMoney() }
        // An empty full text or an empty region is refused, while zero coordinates are accepted.
        assertFailsWith<IllegalArgumentException> { FieldData.AddressValue("", "Kazan", 0.0, 0.0).toAddress() }
        assertFailsWith<IllegalArgumentException> { FieldData.AddressValue("Lenina 1", "", 0.0, 0.0).toAddress() }
    }
}

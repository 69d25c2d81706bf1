/*
 * Reads typed Kotlin values out of FieldValue lists through reified helpers that return null on a
 * type mismatch. It also unwraps FieldData directly, which throws on a mismatch instead.
 */
package ru.solvavex.avito.category.domain.field

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import ru.solvavex.avito.ad.domain.Currency
import ru.solvavex.avito.ad.domain.Money
import ru.solvavex.avito.category.domain.field.FieldData.IntValue
import ru.solvavex.avito.category.domain.field.FieldData.ListValue
import ru.solvavex.avito.category.domain.field.FieldData.MoneyValue
import ru.solvavex.avito.category.domain.field.FieldData.StringValue

class FieldValueTest {
    private val year = SemanticType("year", DataType.IntNumber())
    private val tags = SemanticType("tags", DataType.ListType(DataType.Text()))
    /**
     * Two values share the id "year"; lookups by semantic type return the first one, 2015.
     */
    private val values = listOf(
        FieldValue("year", IntValue(2015)),
        FieldValue("tags", ListValue(listOf(StringValue("red"), IntValue(1), StringValue("fast")))),
        FieldValue("year", IntValue(1999)),
    )

    @Test
    fun readsTypedValues() {
        assertEquals(2015, values.first().getTypedValueOrNull<Int>())
        // The stored Int is not widened: asking for Long gives null.
        assertNull(values.first().getTypedValueOrNull<Long>())
        assertEquals(2015, values.getTypedValueOrNull<Int>(year))
        assertNull(values.getTypedValueOrNull<String>(year))
        assertEquals(IntValue(2015), values.getValueOrNull<IntValue>(year))
        assertNull(values.getValueOrNull<StringValue>(year))
        // Entries in the list that are not strings are skipped, so three entries give two strings.
        assertEquals(listOf("red", "fast"), values.getTypedListOrNull<String>(tags))
        // For a field that is not a list, getTypedListOrNull gives null and getTypedListOrEmpty
        // gives an empty list.
        assertNull(values.getTypedListOrNull<String>(year))
        assertEquals(emptyList(), values.getTypedListOrEmpty<String>(year))
    }

    @Test
    fun unwrapsFieldData() {
        assertEquals(Money(100, Currency.RUB), MoneyValue(100, Currency.RUB).unwrap<Money>())
        assertEquals(listOf("a", "b"), ListValue(listOf(StringValue("a"), StringValue("b"))).unwrapList<String>())
        // Unlike the OrNull readers, unwrap with the wrong type throws ClassCastException.
        assertFailsWith<ClassCastException> { IntValue(1).unwrap<String>() }
    }
}

/*
 * Checks isValid on each DataType against FieldData: bounds, patterns, options, nested lists and
 * mismatched kinds. It also checks FieldDefinition, which additionally compares the value's field
 * id and decides whether a missing value is allowed.
 */
package ru.solvavex.avito.category.domain.field

import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import ru.solvavex.avito.ad.domain.Currency
import ru.solvavex.avito.category.domain.field.FieldData.AddressValue
import ru.solvavex.avito.category.domain.field.FieldData.BoolValue
import ru.solvavex.avito.category.domain.field.FieldData.DoubleValue
import ru.solvavex.avito.category.domain.field.FieldData.IntValue
import ru.solvavex.avito.category.domain.field.FieldData.ListValue
import ru.solvavex.avito.category.domain.field.FieldData.MoneyValue
import ru.solvavex.avito.category.domain.field.FieldData.StringValue

class ValidationTest {
    @Test
    fun dataTypesCheckValues() {
        // Lengths 2 and 4 both pass, so the length bounds are inclusive.
        val text = DataType.Text(minLength = 2, maxLength = 4, pattern = "[a-z]+")
        assertTrue(text.isValid(StringValue("ab")) && text.isValid(StringValue("abcd")))
        assertFalse(text.isValid(StringValue("a")) || text.isValid(StringValue("abcde")))
        // "ab1" is refused although its prefix matches [a-z]+, so the pattern must cover the whole
        // value; an IntValue is refused for Text.
        assertFalse(text.isValid(StringValue("ab1")) || text.isValid(IntValue(3)))
        // The default Text refuses an empty string.
        assertFalse(DataType.Text().isValid(StringValue("")))

        val ints = DataType.IntNumber(min = 1, max = 10)
        assertTrue(ints.isValid(IntValue(1)) && ints.isValid(IntValue(10)))
        // DoubleValue(5.0) is in range but still invalid, because IntNumber accepts only IntValue.
        assertFalse(ints.isValid(IntValue(0)) || ints.isValid(IntValue(11)) || ints.isValid(DoubleValue(5.0)))

        val doubles = DataType.DoubleNumber(min = -1.5, max = 1.5)
        assertTrue(doubles.isValid(DoubleValue(-1.5)) && doubles.isValid(DoubleValue(1.5)))
        assertFalse(doubles.isValid(DoubleValue(-1.6)) || doubles.isValid(DoubleValue(1.6)) || doubles.isValid(IntValue(0)))

        assertTrue(DataType.Bool.isValid(BoolValue(false)))
        assertFalse(DataType.Bool.isValid(StringValue("true")))

        val option = DataType.SingleOption(listOf("new", "used"))
        assertTrue(option.isValid(StringValue("used")))
        assertFalse(option.isValid(StringValue("broken")))

        val nested = DataType.ListType(DataType.ListType(DataType.Text()))
        assertTrue(nested.isValid(ListValue(listOf(ListValue(listOf(StringValue("a")))))))
        // An empty list is valid, and inner items are checked recursively: an empty string fails
        // the inner Text, and a string where a list is expected fails.
        assertTrue(nested.isValid(ListValue(emptyList())))
        assertFalse(nested.isValid(ListValue(listOf(ListValue(listOf(StringValue("")))))))
        assertFalse(nested.isValid(ListValue(listOf(StringValue("a")))))

        assertTrue(DataType.MoneyType.isValid(MoneyValue(0, Currency.RUB)))
        // A zero amount is valid, a negative amount is not, and an IntValue is not money.
        assertFalse(DataType.MoneyType.isValid(MoneyValue(-1, Currency.RUB)) || DataType.MoneyType.isValid(IntValue(1)))

        assertTrue(DataType.AddressType.isValid(AddressValue("Lenina 1", "Kazan", 0.0, 0.0)))
        assertFalse(DataType.AddressType.isValid(AddressValue("", "Kazan", 0.0, 0.0)))
        // An empty street or region is invalid, while zero coordinates are fine.
        assertFalse(DataType.AddressType.isValid(AddressValue("Lenina 1", "", 0.0, 0.0)))
    }

    @Test
    fun fieldDefinitionChecksPresenceIdAndData() {
        // The IntNumber arguments here are min 1950 and max 2026.
        val year = FieldDefinition(SemanticType("year", DataType.IntNumber(1950, 2026)), name = "Year", isRequired = true)

        assertTrue(year.isValid(FieldValue("year", IntValue(2000))))
        assertFalse(year.isValid(FieldValue("year", IntValue(1900))))
        // The same valid data under a different field id is refused.
        assertFalse(year.isValid(FieldValue("mileage", IntValue(2000))))
        // A null value is refused only while the definition is required.
        assertFalse(year.isValid(null))
        assertTrue(year.copy(isRequired = false).isValid(null))
    }
}

/*
 * Checks how each FieldDataFilter kind matches FieldData. Text matches a substring of the value,
 * ignoring case. Number and money filters use inclusive bounds, and a bound that is not set is
 * open. Bool and single-option filters need an equal value, and address filters look only at the
 * region, also ignoring case. A filter given data of another kind never matches. Number and money
 * filters need at least one bound. Filters decoded from a request are applied to an ad's values by
 * field id.
 */
package ru.solvavex.avito.category.domain.field

import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.serialization.json.Json
import ru.solvavex.avito.ad.domain.Currency
import ru.solvavex.avito.ad.request.GetFilteredAdsRequestDto
import ru.solvavex.avito.category.domain.field.FieldData.AddressValue
import ru.solvavex.avito.category.domain.field.FieldData.BoolValue
import ru.solvavex.avito.category.domain.field.FieldData.DoubleValue
import ru.solvavex.avito.category.domain.field.FieldData.IntValue
import ru.solvavex.avito.category.domain.field.FieldData.MoneyValue
import ru.solvavex.avito.category.domain.field.FieldData.StringValue

class FieldFilterTest {
    @Test
    fun filtersMatchTheirKind() {
        assertTrue(FieldDataFilter.Text("iphone").matches(StringValue("Apple iPhone 15")))
        assertFalse(FieldDataFilter.Text("iphone").matches(StringValue("Pixel")))

        // Each filter sets only one bound, and the other side stays open, as Int.MIN_VALUE and
        // Int.MAX_VALUE show below.
        val upTo = FieldDataFilter.IntNumber(max = 220)
        val from = FieldDataFilter.IntNumber(min = 150)
        // 220 matches and 221 does not, so max is inclusive; likewise min at 150.
        assertTrue(upTo.matches(IntValue(Int.MIN_VALUE)) && upTo.matches(IntValue(220)) && !upTo.matches(IntValue(221)))
        assertTrue(from.matches(IntValue(150)) && from.matches(IntValue(Int.MAX_VALUE)) && !from.matches(IntValue(149)))

        // Double bounds are also inclusive, at -2.0, and open on the side that is not set.
        val below = FieldDataFilter.DoubleNumber(max = 0.5)
        val above = FieldDataFilter.DoubleNumber(min = -2.0)
        assertTrue(below.matches(DoubleValue(-1000.0)) && !below.matches(DoubleValue(0.6)))
        assertTrue(above.matches(DoubleValue(-2.0)) && above.matches(DoubleValue(1e300)) && !above.matches(DoubleValue(-2.1)))

        assertTrue(FieldDataFilter.Bool(true).matches(BoolValue(true)))
        assertFalse(FieldDataFilter.Bool(true).matches(BoolValue(false)))
        assertTrue(FieldDataFilter.SingleOption("Apple").matches(StringValue("Apple")))
        assertFalse(FieldDataFilter.SingleOption("Apple").matches(StringValue("Samsung")))

        // The currency must match as well: 150 BYN lies within the range but fails.
        val rubles = FieldDataFilter.MoneyType(Currency.RUB, minAmountMinor = 100, maxAmountMinor = 200)
        assertTrue(rubles.matches(MoneyValue(100, Currency.RUB)) && rubles.matches(MoneyValue(200, Currency.RUB)))
        assertFalse(rubles.matches(MoneyValue(150, Currency.BYN)) || rubles.matches(MoneyValue(201, Currency.RUB)))

        // "tatar" matches the region "Tatarstan" but not the street "Tatarskaya 1", so only the
        // region is searched.
        val region = FieldDataFilter.AddressType("tatar")
        assertTrue(region.matches(AddressValue("Lenina 1", "Tatarstan", 0.0, 0.0)))
        assertFalse(region.matches(AddressValue("Tatarskaya 1", "Moscow", 0.0, 0.0)))

        // A kind mismatch never matches: the int filter against DoubleValue(200.0), which is in
        // range, and the text filter against IntValue(1).
        assertFalse(from.matches(DoubleValue(200.0)) || FieldDataFilter.Text("1").matches(IntValue(1)))
    }

    @Test
    fun numberAndMoneyFiltersNeedABound() {
        // Creating a number or money filter with no bound throws IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { FieldDataFilter.IntNumber() }
        assertFailsWith<IllegalArgumentException> { FieldDataFilter.DoubleNumber() }
        assertFailsWith<IllegalArgumentException> { FieldDataFilter.MoneyType(Currency.RUB) }
    }

    @Test
    fun requestFiltersApplyToAdValues() {
        // The type values "int" and "money" in the JSON pick the filter kinds, and bounds that are
        // left out stay unset.
        val request = Json.decodeFromString<GetFilteredAdsRequestDto>(
            """{"fieldFilters": [
                {"fieldId": "year", "filter": {"type": "int", "min": 2010}},
                {"fieldId": "base_price", "filter": {"type": "money", "currency": "RUB", "maxAmountMinor": 100000}}]}"""
        )
        val filters = request.fieldFilters!!
        // A value list passes when every filter finds a value with its field id and that data
        // matches; a missing value yields null, which is not true, so it fails.
        fun List<FieldValue>.passes() = filters.all { filter -> find(filter)?.fieldData?.let(filter.filter::matches) == true }

        // 90000 RUB is at most 100000 and 2015 is at least 2010, so this passes; 2005 fails the
        // year filter.
        assertTrue(listOf(FieldValue("base_price", MoneyValue(90000, Currency.RUB)), FieldValue("year", IntValue(2015))).passes())
        assertFalse(listOf(FieldValue("base_price", MoneyValue(90000, Currency.RUB)), FieldValue("year", IntValue(2005))).passes())
        // find returns null when no value carries the filter's field id, here base_price.
        assertNull(listOf(FieldValue("year", IntValue(2015))).find(filters[1]))
    }
}

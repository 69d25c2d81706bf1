/*
 * Ties a filter to a field id and tests a field's data against a filter variant, returning false
 * whenever the data kind doesn't match that variant.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.Serializable

/**
 * Names which field the filter applies to by its id.
 */
@Serializable
data class FieldFilter(val fieldId: String, val filter: FieldDataFilter)

/**
 * Text and address filters are case-insensitive substring checks, so Text "bmw" matches "BMW X5";
 * the others need equality or range membership, and money also needs the same currency.
 */
fun FieldDataFilter.matches(data: FieldData): Boolean = when (this) {
    is FieldDataFilter.Text ->
        data is FieldData.StringValue && data.value.contains(value, ignoreCase = true)

    is FieldDataFilter.IntNumber ->
        data is FieldData.IntValue && data.value in range

    is FieldDataFilter.DoubleNumber ->
        data is FieldData.DoubleValue && data.value in range

    is FieldDataFilter.Bool ->
        data is FieldData.BoolValue && data.value == value

    is FieldDataFilter.SingleOption ->
        data is FieldData.StringValue && data.value == value

    is FieldDataFilter.MoneyType ->
        (data is FieldData.MoneyValue) &&
                (data.currency == currency) &&
                (data.amountMinor in range)

    is FieldDataFilter.AddressType ->
        (data is FieldData.AddressValue) &&
                data.region.contains(region, ignoreCase = true)
}

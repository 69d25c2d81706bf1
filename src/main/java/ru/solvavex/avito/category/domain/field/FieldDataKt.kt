/*
 * Turns field data back into plain values and checks it against a data type. unwrap casts each
 * variant's payload to the requested type, and unwrapList maps it over list items. isValid
 * requires the matching data variant before applying that type's bounds, and it recurses into
 * lists.
 */
@file:JvmName("FieldDataKt")

package ru.solvavex.avito.category.domain.field

import ru.solvavex.avito.ad.domain.toAddress
import ru.solvavex.avito.ad.domain.toMoney

/**
 * Because T is reified, the cast is checked, so asking for the wrong T throws ClassCastException.
 */
inline fun <reified T> FieldData.unwrap(): T = when (this) {
    is FieldData.StringValue -> value
    is FieldData.IntValue -> value
    is FieldData.DoubleValue -> value
    is FieldData.BoolValue -> value
    is FieldData.MoneyValue -> toMoney()
    is FieldData.AddressValue -> toAddress()
    is FieldData.ListValue -> items
} as T

inline fun <reified T> FieldData.ListValue.unwrapList(): List<T> =
    items.mapNotNull { it.unwrap<T>() }

/**
 * Text rejects an empty string even when minLength is null, and the pattern must match the whole
 * value; an empty list passes ListType, and a zero amount passes MoneyType.
 */
fun DataType.isValid(data: FieldData): Boolean = when (this) {
    is DataType.Text -> data is FieldData.StringValue &&
            data.value.isNotEmpty() &&
            (minLength == null || data.value.length >= minLength) &&
            (maxLength == null || data.value.length <= maxLength) &&
            (pattern == null || Regex(pattern).matches(data.value))

    is DataType.IntNumber -> data is FieldData.IntValue &&
            (min == null || data.value >= min) &&
            (max == null || data.value <= max)

    is DataType.DoubleNumber -> data is FieldData.DoubleValue &&
            (min == null || data.value >= min) &&
            (max == null || data.value <= max)

    is DataType.Bool -> data is FieldData.BoolValue

    is DataType.SingleOption -> data is FieldData.StringValue &&
            options.contains(data.value)

    is DataType.ListType -> data is FieldData.ListValue &&
            data.items.all { itemType.isValid(it) }

    is DataType.MoneyType -> data is FieldData.MoneyValue &&
            data.amountMinor >= 0

    is DataType.AddressType -> data is FieldData.AddressValue &&
            data.fullText.isNotEmpty() &&
            data.region.isNotEmpty()
}

/*
 * Pairs a field id with typed FieldData and looks such pairs up in lists by SemanticType or
 * FieldFilter id. The first match wins. Its data is returned raw, or unwrapped into a plain value,
 * with money and address data converted. Type mismatches yield null rather than throwing.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.Serializable
import ru.solvavex.avito.ad.domain.toAddress
import ru.solvavex.avito.ad.domain.toMoney

@Serializable
data class FieldValue(
    val fieldId: String,
    val fieldData: FieldData,
)

/**
 * Each FieldData kind is unwrapped first, then the safe cast returns null when the value is not a
 * T. An IntValue read as Double therefore gives null, not a converted number.
 */
inline fun <reified T> FieldValue.getTypedValueOrNull(): T? {
    return when (val data = fieldData) {
        is FieldData.StringValue -> data.value
        is FieldData.IntValue -> data.value
        is FieldData.DoubleValue -> data.value
        is FieldData.BoolValue -> data.value
        is FieldData.MoneyValue -> data.toMoney()
        is FieldData.AddressValue -> data.toAddress()
        is FieldData.ListValue -> data.items
    } as? T
}

fun List<FieldValue>.find(semanticType: SemanticType): FieldValue? =
    find { it.fieldId == semanticType.id }

fun List<FieldValue>.find(filter: FieldFilter) =
    find { it.fieldId == filter.fieldId }

/**
 * Returns the FieldData subtype itself, unwrapped. It is null if no field matches or the data is
 * another subtype.
 */
inline fun <reified T : FieldData> List<FieldValue>.getValueOrNull(type: SemanticType): T? =
    find(type)?.fieldData as? T

inline fun <reified T> List<FieldValue>.getTypedValueOrNull(type: SemanticType): T? {
    return this.find(type)?.fieldData?.let {
        when (it) {
            is FieldData.StringValue -> it.value
            is FieldData.IntValue -> it.value
            is FieldData.DoubleValue -> it.value
            is FieldData.BoolValue -> it.value
            is FieldData.MoneyValue -> it.toMoney()
            is FieldData.AddressValue -> it.toAddress()
            is FieldData.ListValue -> it.items
        } as? T
    }
}

inline fun <reified T> List<FieldValue>.getTypedListOrNull(
    type: SemanticType
): List<T>? {
    val list = find(type)?.fieldData as? FieldData.ListValue ?: return null
    // mapNotNull drops items that are not T, so a list of one StringValue and one IntValue read as
    // String returns one element.
    return list.items.mapNotNull { data ->
        when (data) {
            is FieldData.StringValue -> data.value
            is FieldData.IntValue -> data.value
            is FieldData.DoubleValue -> data.value
            is FieldData.BoolValue -> data.value
            is FieldData.MoneyValue -> data.toMoney()
            is FieldData.AddressValue -> data.toAddress()
            is FieldData.ListValue -> data.items
        } as? T
    }
}

/**
 * A missing field and a non-list field both become an empty list.
 */
inline fun <reified T> List<FieldValue>.getTypedListOrEmpty(
    type: SemanticType
): List<T> =
    getTypedListOrNull<T>(type).orEmpty()

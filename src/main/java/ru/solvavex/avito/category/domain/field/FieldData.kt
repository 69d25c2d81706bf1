/*
 * Holds a field's value as one of several typed variants that kotlinx.serialization encodes
 * polymorphically, each tagged by its SerialName, and lists can nest further values.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.solvavex.avito.ad.domain.Currency

/**
 * Changing a SerialName changes the tag written to encoded data, so payloads encoded under the old
 * tag no longer decode.
 */
@Serializable
sealed interface FieldData {
    @Serializable
    @SerialName("int_value")
    data class IntValue(val value: Int) : FieldData

    @Serializable
    @SerialName("double_value")
    data class DoubleValue(val value: Double) : FieldData

    @Serializable
    @SerialName("string_value")
    data class StringValue(val value: String) : FieldData

    @Serializable
    @SerialName("bool_value")
    data class BoolValue(val value: Boolean) : FieldData

    /**
     * Items can be any variant, including nested lists, each encoded with its own tag.
     */
    @Serializable
    @SerialName("list_value")
    data class ListValue(val items: List<FieldData>) : FieldData

    /**
     * The amount is a Long, so no fractional part is stored.
     */
    @Serializable
    @SerialName("money_value")
    data class MoneyValue(
        val amountMinor: Long,
        val currency: Currency,
    ) : FieldData

    @Serializable
    @SerialName("address_value")
    data class AddressValue(
        val fullText: String,
        val region: String,
        val latitude: Double,
        val longitude: Double,
    ) : FieldData
}

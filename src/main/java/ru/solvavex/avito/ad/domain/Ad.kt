/*
 * Models a classified ad whose displayed properties are not stored directly but derived from a
 * list of typed field values. Construction checks the identifiers and requires at least one field
 * value. Each getter looks up one semantic field from the Base defaults and narrows its FieldData
 * to the Kotlin type it needs. Nothing is cached, so every read repeats the lookup over
 * fieldValues.
 */
package ru.solvavex.avito.ad.domain

import ru.solvavex.avito.category.domain.Category
import ru.solvavex.avito.category.domain.defaults.DefaultSemanticTypes
import ru.solvavex.avito.category.domain.field.FieldData
import ru.solvavex.avito.category.domain.field.FieldValue
import ru.solvavex.avito.category.domain.field.find

/**
 * views starts at 0 unless given, and category is kept but not consulted by any of the getters
 * below.
 */
data class Ad(
    val id: String,
    val ownerId: String,
    val category: Category,
    val fieldValues: List<FieldValue>,
    val views: Long = 0,
) {
    /**
     * Runs on every construction, including copy(), so an instance with a blank id or ownerId or
     * an empty field list cannot exist; a violation throws IllegalArgumentException with the given
     * message.
     */
    init {
        require(id.isNotBlank()) { "id must not be blank" }
        require(ownerId.isNotBlank()) { "ownerId must not be blank" }
        require(fieldValues.isNotEmpty()) { "fieldValues must not be empty" }
    }

    // Values of a type other than the requested one are treated as missing
    val title: String
        get() {
            // An ad without a title field yields null here rather than failing at the lookup.
            val titleData = fieldValues
                .find(DefaultSemanticTypes.Base.title)
                ?.fieldData
            return when (titleData) {
                is FieldData.StringValue -> titleData.value
                is FieldData.IntValue -> titleData.value as? String
                is FieldData.DoubleValue -> titleData.value as? String
                is FieldData.BoolValue -> titleData.value as? String
                is FieldData.MoneyValue -> titleData.toMoney() as? String
                is FieldData.AddressValue -> titleData.toAddress() as? String
                is FieldData.ListValue -> titleData.items as? String
                // The trailing !! turns a missing or non-string title into a NullPointerException,
                // so reading title is safe only for ads that carry a string title field.
                null -> null
            }!!
        }

    /**
     * Unlike title, a missing or unreadable description returns null instead of throwing.
     */
    val description: String?
        get() {
            val descriptionData = fieldValues
                .find(DefaultSemanticTypes.Base.description)
                ?.fieldData
            return when (descriptionData) {
                is FieldData.StringValue -> descriptionData.value
                is FieldData.IntValue -> descriptionData.value as? String
                is FieldData.DoubleValue -> descriptionData.value as? String
                is FieldData.BoolValue -> descriptionData.value as? String
                is FieldData.MoneyValue -> descriptionData.toMoney() as? String
                is FieldData.AddressValue -> descriptionData.toAddress() as? String
                is FieldData.ListValue -> descriptionData.items as? String
                null -> null
            }
        }

    /**
     * Only a MoneyValue is converted via toMoney(); every other kind of data goes through a safe
     * cast to Money.
     */
    val price: Money?
        get() {
            val priceData = fieldValues
                .find(DefaultSemanticTypes.Base.price)
                ?.fieldData
            return when (priceData) {
                is FieldData.StringValue -> priceData.value as? Money
                is FieldData.IntValue -> priceData.value as? Money
                is FieldData.DoubleValue -> priceData.value as? Money
                is FieldData.BoolValue -> priceData.value as? Money
                is FieldData.MoneyValue -> priceData.toMoney()
                is FieldData.AddressValue -> priceData.toAddress() as? Money
                is FieldData.ListValue -> priceData.items as? Money
                null -> null
            }
        }

    /**
     * Mirrors price: only an AddressValue is converted via toAddress(), and other kinds go through
     * a safe cast.
     */
    val address: Address?
        get() {
            val addressData = fieldValues
                .find(DefaultSemanticTypes.Base.address)
                ?.fieldData
            return when (addressData) {
                is FieldData.StringValue -> addressData.value as? Address
                is FieldData.IntValue -> addressData.value as? Address
                is FieldData.DoubleValue -> addressData.value as? Address
                is FieldData.BoolValue -> addressData.value as? Address
                is FieldData.MoneyValue -> addressData.toMoney() as? Address
                is FieldData.AddressValue -> addressData.toAddress()
                is FieldData.ListValue -> addressData.items as? Address
                null -> null
            }
        }

    val imageIds: List<String>
        get() {
            // The safe cast means an imageIds field holding any other kind of data gives an empty
            // list, the same as a missing field.
            val imageIdsData = fieldValues
                .find(DefaultSemanticTypes.Base.imageIds)
                ?.fieldData as? FieldData.ListValue
            // mapNotNull drops items that cannot be read as strings, so a list of three items with
            // one such item gives two ids.
            return imageIdsData?.items?.mapNotNull { data ->
                when (data) {
                    is FieldData.StringValue -> data.value
                    is FieldData.IntValue -> data.value as? String
                    is FieldData.DoubleValue -> data.value as? String
                    is FieldData.BoolValue -> data.value as? String
                    is FieldData.MoneyValue -> data.toMoney() as? String
                    is FieldData.AddressValue -> data.toAddress() as? String
                    is FieldData.ListValue -> data.items as? String
                }
            } ?: emptyList()
        }
}

/*
 * Holds a serializable address that rejects an empty text or region, and is built from the
 * matching field data.
 */
package ru.solvavex.avito.ad.domain

import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldData

@Serializable
data class Address(
    val fullText: String,
    val region: String,
    val latitude: Double,
    val longitude: Double,
) {
    init {
        require(fullText.isNotEmpty()) { "fullText should not be empty" }
        require(region.isNotEmpty()) { "region should not be empty" }
    }
}

/**
 * Throws IllegalArgumentException when the field data has an empty text or region.
 */
fun FieldData.AddressValue.toAddress() =
    Address(
        fullText = fullText,
        region = region,
        latitude = latitude,
        longitude = longitude,
    )

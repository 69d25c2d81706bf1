/*
 * Holds a non-negative amount in minor units with its currency, and is built from money field
 * data.
 */
package ru.solvavex.avito.ad.domain

import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldData

@Serializable
data class Money(
    val amountMinor: Long,
    val currency: Currency,
) {
    init {
        // Zero is allowed, while an amount of -1 throws IllegalArgumentException.
        require(amountMinor >= 0L) {
            "Amount must be non-negative, but was $amountMinor"
        }
    }
}

fun FieldData.MoneyValue.toMoney() =
    Money(
        amountMinor = amountMinor,
        currency = currency,
    )

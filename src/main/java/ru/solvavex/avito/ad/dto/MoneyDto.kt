/*
 * Serializable money value: an amount in minor units plus its currency.
 */
package ru.solvavex.avito.ad.dto

import kotlinx.serialization.Serializable

@Serializable
data class MoneyDto(
    val amountMinor: Long,
    val currency: CurrencyDto,
) {
    init {
        // Zero passes; a negative amount throws IllegalArgumentException.
        require(amountMinor >= 0) { "Amount must be non-negative, but was $amountMinor" }
    }
}

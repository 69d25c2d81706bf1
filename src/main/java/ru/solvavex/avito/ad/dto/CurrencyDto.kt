/*
 * Serializable enum of the two currencies a money value can carry.
 */
package ru.solvavex.avito.ad.dto

import kotlinx.serialization.Serializable

@Serializable
enum class CurrencyDto {
    RUB,
    BYN,
}

/*
 * Lists the two currencies a money amount may be given in.
 */
package ru.solvavex.avito.ad.domain

import kotlinx.serialization.Serializable

@Serializable
enum class Currency {
    RUB,
    BYN,
}

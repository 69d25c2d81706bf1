/*
 * Wraps one ad id string in a kotlinx-serializable class for viewing an ad.
 */
package ru.solvavex.avito.ad.request

import kotlinx.serialization.Serializable

@Serializable
data class ViewAdRequestDto(val adId: String)

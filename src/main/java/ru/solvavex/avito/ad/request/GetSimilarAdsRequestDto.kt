/*
 * Serializable request with one required ad ID, which is not validated.
 */
package ru.solvavex.avito.ad.request

import kotlinx.serialization.Serializable

@Serializable
data class GetSimilarAdsRequestDto(val adId: String)

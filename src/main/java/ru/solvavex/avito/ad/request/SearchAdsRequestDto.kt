/*
 * Serializable request with one required query string; empty or blank values are accepted.
 */
package ru.solvavex.avito.ad.request

import kotlinx.serialization.Serializable

@Serializable
data class SearchAdsRequestDto(val query: String)

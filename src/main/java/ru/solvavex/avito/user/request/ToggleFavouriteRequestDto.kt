/*
 * Serializable request pairing an ad ID with an isFavourite flag; a blank ad ID throws
 * IllegalArgumentException on construction.
 */
package ru.solvavex.avito.user.request

import kotlinx.serialization.Serializable

@Serializable
data class ToggleFavouriteRequestDto(
    val adId: String,
    val isFavourite: Boolean,
) {
    init {
        require(adId.isNotBlank()) { "Ad ID must be non-empty, but was -> $adId" }
    }
}

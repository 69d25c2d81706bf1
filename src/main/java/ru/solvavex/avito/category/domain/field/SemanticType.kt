/*
 * Serializable value pairing an id with a data type and optional units.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.Serializable

@Serializable
data class SemanticType(
    val id: String,
    val dataType: DataType,
    val units: String? = null
)

/*
 * Serializable ad record holding its category only as an id, with id written under the key _id and
 * views defaulting to zero.
 */
package ru.solvavex.avito.ad.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldValue

@Serializable
data class AdDto(
  @SerialName("_id")
  val id: String,
  val ownerId: String,
  val categoryId: String,
  val fieldValues: List<FieldValue>,
  val views: Long = 0
)

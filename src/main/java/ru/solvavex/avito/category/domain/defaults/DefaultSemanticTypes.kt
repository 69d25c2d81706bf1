/*
 * Defines the base semantic types, each pairing a string id with a data type from
 * DefaultDataTypes. Title and address share medium text, description uses long text, price uses
 * money, and image ids use the short-text list.
 */
package ru.solvavex.avito.category.domain.defaults

import ru.solvavex.avito.category.domain.field.SemanticType

object DefaultSemanticTypes {
    object Base {
        val title = SemanticType(
            id = "base_title",
            dataType = DefaultDataTypes.mediumText,
        )

        val description = SemanticType(
            id = "base_description",
            dataType = DefaultDataTypes.longText,
        )

        val price = SemanticType(
            id = "base_price",
            dataType = DefaultDataTypes.money,
        )

        val address = SemanticType(
            id = "base_address",
            dataType = DefaultDataTypes.mediumText,
        )

        val imageIds = SemanticType(
            id = "base_image_ids",
            dataType = DefaultDataTypes.imageIdList,
        )
    }
}

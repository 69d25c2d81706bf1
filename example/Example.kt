package ru.solvavex.avito.example

import java.io.File
import kotlinx.serialization.json.Json
import ru.solvavex.avito.ad.dto.AdDto
import ru.solvavex.avito.ad.dto.toAd
import ru.solvavex.avito.category.domain.field.isValid
import ru.solvavex.avito.category.domain.tree.CategoryTreeMapper
import ru.solvavex.avito.category.dto.CategoryDto

/**
 * Reads a category tree's records and one ad from the two JSON files named by [args], then prints
 * the ad and whether each of its category's field values is valid.
 */
fun main(args: Array<String>) {
    val records = Json.decodeFromString<List<CategoryDto>>(File(args[0]).readText())
    val tree = CategoryTreeMapper(records).map()
    val ad = Json.decodeFromString<AdDto>(File(args[1]).readText()).toAd(tree)

    println("Title: ${ad.title}")
    println("Category: ${ad.category.name}")
    println("Price: ${ad.price?.let { "${it.amountMinor} ${it.currency} (minor units)" }}")
    println("Address: ${ad.address?.let { "${it.fullText}, ${it.region}" }}")
    println("Image ids: ${ad.imageIds.joinToString()}")
    ad.category.getAllFieldDefinitions().forEach { definition ->
        val value = ad.fieldValues.find { it.fieldId == definition.id }
        println("${definition.name}: ${if (definition.isValid(value)) "valid" else "invalid"}")
    }
}

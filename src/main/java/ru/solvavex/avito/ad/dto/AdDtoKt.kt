/*
 * Converts ads to and from their serializable form: the category is reduced to its id, then
 * restored by looking that id up in a category tree.
 */
@file:JvmName("AdDtoKt")

package ru.solvavex.avito.ad.dto

import ru.solvavex.avito.ad.domain.Ad
import ru.solvavex.avito.category.domain.tree.CategoryTree

fun Ad.toDto() =
  AdDto(
    id = id,
    ownerId = ownerId,
    categoryId = category.id,
    fieldValues = fieldValues,
    views = views
  )

/**
 * Throws IllegalStateException, with the whole tree in the message, when categoryId is not found
 * in the tree.
 */
fun AdDto.toAd(categoryTree: CategoryTree) =
  Ad(
    id = id,
    ownerId = ownerId,
    category = categoryTree.findById(categoryId)
      ?: error("category with id $categoryId not found in tree, tree -> $categoryTree"),
    fieldValues = fieldValues,
    views = views
  )

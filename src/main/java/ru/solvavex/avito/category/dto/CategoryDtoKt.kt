/*
 * Turns a domain category into its transfer form.
 */
@file:JvmName("CategoryDtoKt")

package ru.solvavex.avito.category.dto

import ru.solvavex.avito.category.domain.Category

/**
 * A category without a parent gets a null parentId.
 */
fun Category.toDto() = CategoryDto(
    id,
    parent?.id,
    name,
    imageId,
    fieldDefinitions
)

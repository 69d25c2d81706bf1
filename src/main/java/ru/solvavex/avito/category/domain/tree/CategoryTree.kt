/*
 * Read-only lookup over categories keyed by id.
 */
package ru.solvavex.avito.category.domain.tree

import ru.solvavex.avito.category.domain.Category

class CategoryTree(
    private val categoriesById: Map<String, Category>
) {
    /**
     * Construction throws IllegalStateException when the map has no entry for the root id.
     */
    val root: Category = categoriesById[Category.ROOT_ID]
        ?: error("Root category not found")
    
    fun findById(id: String): Category? = categoriesById[id]
    
    fun all(): List<Category> = categoriesById.values.toList()
}

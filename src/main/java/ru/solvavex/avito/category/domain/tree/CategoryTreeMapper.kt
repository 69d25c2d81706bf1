package ru.solvavex.avito.category.domain.tree

import ru.solvavex.avito.category.domain.Category
import ru.solvavex.avito.category.domain.field.FieldDefinition
import ru.solvavex.avito.category.dto.CategoryDto

class CategoryTreeMapper(
    private val dtos: List<CategoryDto>
) {
    private data class CategoryDraft(
        val id: String,
        val parentId: String?,
        val name: String,
        val imageId: String?,
        val fieldDefinitions: List<FieldDefinition>
    )

    private val drafts: Map<String, CategoryDraft> = createDrafts()
    private val categories: MutableMap<String, Category> = mutableMapOf()

    fun map(): CategoryTree {
        buildAllCategories()
        assignChildren()
        return CategoryTree(categories)
    }

    private fun createDrafts(): Map<String, CategoryDraft> {
        // With duplicate ids, the last DTO wins.
        return dtos.associate { dto ->
            dto.id to CategoryDraft(
                id = dto.id,
                parentId = dto.parentId,
                name = dto.name,
                imageId = dto.imageId,
                fieldDefinitions = dto.fieldDefinitions
            )
        }
    }

    private fun buildAllCategories() {
        drafts.keys.forEach { buildCategory(it) }
    }

    private fun buildCategory(id: String): Category {
        // Each id is built once, its parent first, and that instance is shared by all children. A
        // parentId cycle recurses until stack overflow.
        return categories.getOrPut(id) {
            // A parentId that names no DTO throws IllegalStateException.
            val draft = drafts[id] ?: error("CategoryDraft with id $id not found")
            Category(
                id = draft.id,
                name = draft.name,
                imageId = draft.imageId,
                fieldDefinitions = draft.fieldDefinitions,
                parent = draft.parentId?.let { buildCategory(it) },
                children = emptyList()
            )
        }
    }

    private fun assignChildren() {
        // Categories without a parent group under null and are skipped. The deepest parents go first,
        // so each child already holds its own children when it enters its parent's list. Parent links
        // keep the instances built first, without children, as a parent holding the child is a cycle.
        val grouped = categories.values.groupBy { it.parent?.id }
        grouped.entries.sortedByDescending { (parentId, _) ->
            generateSequence(parentId?.let { categories[it] }) { it.parent }.count()
        }.forEach { (parentId, children) ->
            if (parentId != null) {
                // Always present, because every grouped parentId came from a built category.
                val parent = categories[parentId]!!
                categories[parentId] = parent.copy(children = children.map { categories.getValue(it.id) })
            }
        }
    }
}

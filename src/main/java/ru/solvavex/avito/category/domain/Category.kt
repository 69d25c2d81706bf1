/*
 * Models a category tree node that validates its id and parent link on construction and classifies
 * its position from the parent's id. Field definitions accumulate down the tree: a node combines
 * its ancestors' lists with its own.
 */
package ru.solvavex.avito.category.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.solvavex.avito.category.domain.field.FieldDefinition

@Serializable
data class Category(
    @SerialName("_id")
    val id: String,
    val name: String,
    val imageId: String? = null,
    internal val fieldDefinitions: List<FieldDefinition> = emptyList(),
    val parent: Category?,
    val children: List<Category> = emptyList(),
) {
    init {
        require(id.isNotBlank()) { "id must not be blank" }
        // Only a category whose id equals ROOT_ID may be built without a parent, so each non-root
        // id must be linked to a parent.
        require(id == ROOT_ID || parent != null) {
            "parent category must not be null, current category id -> $id"
        }
    }

    fun isRoot() = parent == null

    /**
     * Level is judged from the direct parent's id alone, so a child of the root counts as
     * first-level and deeper nodes count as subcategories.
     */
    fun isFirstLevelCategory() = parent != null && parent.id == ROOT_ID

    fun isSubcategory() = parent != null && parent.id != ROOT_ID

    fun isLeaf(): Boolean = children.isEmpty()

    val hasChildren: Boolean
        get() = children.isNotEmpty()

    fun getOwnFieldDefinitions() = fieldDefinitions

    // Ancestors' definitions, ordered from the topmost ancestor down to the direct parent
    fun getParentsFieldDefinitions(): List<FieldDefinition> = generateSequence(parent) { it.parent }
        .toList()
        .asReversed()
        .flatMap { it.fieldDefinitions }

    /**
     * For root → A → B, B returns root's, then A's, then B's own definitions.
     */
    fun getAllFieldDefinitions() = getParentsFieldDefinitions() + getOwnFieldDefinitions()

    companion object {
        const val ROOT_ID = "root"
    }
}

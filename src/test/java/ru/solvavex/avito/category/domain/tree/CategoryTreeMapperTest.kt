/*
 * Builds a category tree with CategoryTreeMapper.map from flat records in any order. It checks
 * each category's level, its leaf and children flags, its inherited field definitions, and that
 * every category maps back to its original record. Record sets with no root, or with a parent id
 * that names no record, are refused.
 */
package ru.solvavex.avito.category.domain.tree

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.serialization.json.Json
import ru.solvavex.avito.category.dto.CategoryDto
import ru.solvavex.avito.category.dto.toDto

class CategoryTreeMapperTest {
    // The subcategory comes first, so its parents are built on demand.
    private val records = """
        [
          {"_id": "cars", "parentId": "transport", "name": "Cars", "fieldDefinitions": [
            {"semantic": {"id": "year", "dataType": {"type": "int", "min": 1950}}, "name": "Year", "isRequired": true}]},
          {"_id": "root", "parentId": null, "name": "All", "fieldDefinitions": [
            {"semantic": {"id": "base_title", "dataType": {"type": "text"}}, "name": "Title", "isRequired": true}]},
          {"_id": "transport", "parentId": "root", "name": "Transport", "imageId": "img-1", "fieldDefinitions": [
            {"semantic": {"id": "condition", "dataType": {"type": "single_option", "options": ["new", "used"]}},
             "name": "Condition", "isRequired": false}]}
        ]
    """

    @Test
    fun buildsTreeFromRecords() {
        val dtos = Json.decodeFromString<List<CategoryDto>>(records)
        // findById finds categories at any depth by id and returns null when none matches, hence
        // the !!.
        val tree = CategoryTreeMapper(dtos).map()
        val transport = tree.findById("transport")!!
        val cars = tree.findById("cars")!!

        assertEquals("root", tree.root.id)
        // Only the root counts as root, a child of the root is first level, and a grandchild such
        // as cars is a subcategory.
        assertTrue(tree.root.isRoot() && !tree.root.isFirstLevelCategory() && !tree.root.isSubcategory())
        assertEquals(listOf("transport"), tree.root.children.map { it.id })
        assertEquals(listOf("cars"), tree.root.children.single().children.map { it.id })
        assertTrue(transport.isFirstLevelCategory() && !transport.isSubcategory() && !transport.isRoot())
        assertTrue(transport.hasChildren && !transport.isLeaf())
        assertTrue(cars.isSubcategory() && !cars.isFirstLevelCategory() && cars.isLeaf() && !cars.hasChildren)
        // Field definitions are collected from the root down: the root's base_title, then
        // transport's condition, then cars' own year.
        assertEquals(listOf("base_title", "condition", "year"), cars.getAllFieldDefinitions().map { it.id })
        // Each category's toDto equals its original record; sorting both sides by id removes any
        // dependence on the order returned by all().
        assertEquals(dtos.sortedBy { it.id }, tree.all().map { it.toDto() }.sortedBy { it.id })
    }

    @Test
    fun refusesRecordsWithoutRootOrParent() {
        // An empty record list has no root and fails with IllegalStateException.
        assertFailsWith<IllegalStateException> { CategoryTreeMapper(emptyList()).map() }
        val orphan = Json.decodeFromString<List<CategoryDto>>("""[{"_id": "cars", "parentId": "gone", "name": "Cars"}]""")
        // A parent id that names no record fails with IllegalStateException.
        assertFailsWith<IllegalStateException> { CategoryTreeMapper(orphan).map() }
        // A parentless record whose id is "cars" instead of "root" is refused with
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> {
            CategoryTreeMapper(listOf(CategoryDto("cars", null, "Cars"))).map()
        }
    }
}

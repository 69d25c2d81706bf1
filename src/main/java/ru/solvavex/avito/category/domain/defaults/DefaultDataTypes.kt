/*
 * Shared data types: text at three length bounds, money, and a list of short-text image ids.
 */
package ru.solvavex.avito.category.domain.defaults

import ru.solvavex.avito.category.domain.field.DataType

object DefaultDataTypes {
    val shortText = DataType.Text(1, 50)
    val mediumText = DataType.Text(1, 255)
    val longText = DataType.Text(1, 1000)

    val money = DataType.MoneyType

    val imageIdList = DataType.ListType(shortText)
}

/*
 * Describes the closed set of value types a category field can take, as a sealed hierarchy that
 * kotlinx.serialization encodes polymorphically, picking each subtype by its serial name. Text and
 * SingleOption check their arguments on construction, and ListType nests another DataType.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface DataType {
    @Serializable
    @SerialName("text")
    data class Text(
        val minLength: Int? = null,
        val maxLength: Int? = null,
        val pattern: String? = null,
    ) : DataType {
        /**
         * Each length is checked on its own and a null length skips its check, so a negative value
         * throws IllegalArgumentException.
         */
        init {
            if (minLength != null) {
                require(minLength >= 0) {
                    "minLength must be null or >= 0"
                }
            }
            if (maxLength != null) {
                require(maxLength >= 0) {
                    "maxLength must be null or >= 0"
                }
            }
        }
    }

    /**
     * Unlike Text, min and max here get no checks.
     */
    @Serializable
    @SerialName("int")
    data class IntNumber(
        val min: Int? = null,
        val max: Int? = null,
    ) : DataType

    @Serializable
    @SerialName("double")
    data class DoubleNumber(
        val min: Double? = null,
        val max: Double? = null,
    ) : DataType

    @Serializable
    @SerialName("bool")
    object Bool : DataType

    @Serializable
    @SerialName("single_option")
    data class SingleOption(
        val options: List<String>,
    ) : DataType {
        /**
         * An empty list throws IllegalArgumentException, but duplicate entries are accepted.
         */
        init {
            require(options.isNotEmpty()) {
                "options must not be empty"
            }
        }
    }

    /**
     * itemType may itself be a ListType, so a list of lists of int can be built.
     */
    @Serializable
    @SerialName("list")
    data class ListType(
        val itemType: DataType,
    ) : DataType

    @Serializable
    @SerialName("money")
    object MoneyType : DataType

    @Serializable
    @SerialName("address")
    object AddressType : DataType
}

/*
 * Describes the filters that can be applied to a field, as a sealed family of serializable
 * variants. Each variant is written with the discriminator from its SerialName, such as "int" or
 * "money". The numeric and money variants check in init that at least one bound is given. Their
 * computed range fills a missing bound with the extreme value of the type.
 */
package ru.solvavex.avito.category.domain.field

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.solvavex.avito.ad.domain.Currency

/**
 * Filters for fields.
 *
 * Text filter example: "iPhone" - only iPhones
 *
 * Number filter example: 65..200 - from 65 to 200
 * Number filter example: null..220 - up to 220
 * Number filter example: 150..null - from 150
 *
 * Option filter example: "Apple" - only Apple
 */
@Serializable
sealed interface FieldDataFilter {

    @Serializable
    @SerialName("text")
    data class Text(val value: String) : FieldDataFilter

    @Serializable
    @SerialName("int")
    data class IntNumber(
        val min: Int? = null,
        val max: Int? = null,
    ) : FieldDataFilter {
        init {
            // With both bounds null the filter would restrict nothing, so construction throws
            // IllegalArgumentException; one bound alone is accepted.
            require(min != null || max != null) {
                "At least one of min or max must be provided"
            }
        }

        /**
         * A missing bound becomes the Int extreme, e.g. min=null, max=220 gives the inclusive
         * range Int.MIN_VALUE..220.
         */
        val range
            get() = (min ?: Int.MIN_VALUE)..(max ?: Int.MAX_VALUE)
    }

    @Serializable
    @SerialName("double")
    data class DoubleNumber(
        val min: Double? = null,
        val max: Double? = null,
    ) : FieldDataFilter {
        init {
            require(min != null || max != null) {
                "At least one of min or max must be provided"
            }
        }

        /**
         * The lower fallback is -Double.MAX_VALUE because Double.MIN_VALUE is the smallest
         * positive value; both ends are included.
         */
        val range: ClosedRange<Double>
            get() = (min ?: -Double.MAX_VALUE)..(max ?: Double.MAX_VALUE)
    }

    @Serializable
    @SerialName("bool")
    data class Bool(
        val value: Boolean,
    ) : FieldDataFilter

    @Serializable
    @SerialName("single_option")
    data class SingleOption(
        /**
         * Option value
         */
        val value: String,
    ) : FieldDataFilter

    @Serializable
    @SerialName("money")
    data class MoneyType(
        val currency: Currency,
        val minAmountMinor: Long? = null,
        val maxAmountMinor: Long? = null,
    ) : FieldDataFilter {
        init {
            require(minAmountMinor != null || maxAmountMinor != null) {
                "At least one of min or max must be provided"
            }
        }

        /**
         * Amounts are in minor units; 150..null becomes 150..Long.MAX_VALUE.
         */
        val range
            get() = (minAmountMinor ?: Long.MIN_VALUE)..(maxAmountMinor ?: Long.MAX_VALUE)
    }

    @Serializable
    @SerialName("address")
    data class AddressType(
        val region: String,
    ) : FieldDataFilter {
        init {
            // Rejects an empty or whitespace-only region.
            require(region.isNotBlank()) {
                "Region must not be blank, but was: $region"
            }
        }
    }
}

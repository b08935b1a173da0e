/*
 * Number parsing and formatting helpers that turn null or unparsable input into 0.0, plus shared
 * DecimalFormat patterns for prices and fixed decimals.
 */
package com.a101.sys.utils.extensions

import java.text.DecimalFormat

/**
 * DecimalFormat uses the default locale's separators, and its default rounding is HALF_EVEN. For
 * example, 1234.5 gives "1,234.50" with priceFormat in a locale that uses commas for grouping.
 */
val priceFormat = DecimalFormat("###,##0.00")
val priceFormat2 = DecimalFormat("##.###")
val df2digits = DecimalFormat("##0.00")
val df3digits = DecimalFormat("##0.000")
val df0digits = DecimalFormat("0")

fun toSafeDouble(value: String?): Double {
    // A string such as "abc" throws NumberFormatException, which is caught and turned into 0.0.
    return try {
        value?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun toSafeDouble(value: Double?): Double {
    return try {
        value ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun toSafeDouble(value: Int?): Double {
    return try {
        value?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun formatDoubleWithDots(value: Double): String {
    val formatter = DecimalFormat("#,##0.00")
    return formatter.format(value)
}

fun Double?.orZero(): Double {
    return this ?: 0.0
}

/**
 * Null and 0.0 skip formatting and return fixed zero strings. Other values go through the shared
 * formats, so 3.14159 gives "3.14" with toDF2Digits in a dot-decimal locale.
 */
fun Double?.toDF0Digits(): String =
    if (this == null || this == 0.0) "0" else df0digits.format(this)

fun Double?.toDF2Digits(): String =
    if (this == null || this == 0.0) "0.00" else df2digits.format(this)

fun Double?.toDF3Digits(): String =
    if (this == null || this == 0.0) "0.000" else df3digits.format(this)

fun Double.toPrice(): String = priceFormat.format(this)

fun Double.toPrice2(): String = priceFormat2.format(this)

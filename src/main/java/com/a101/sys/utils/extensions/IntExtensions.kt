/*
 * Null-tolerant number helpers that substitute a default for null or unparsable input, swallowing
 * parse exceptions. Some also format a whole Double without its ".0".
 */
package com.a101.sys.utils.extensions

fun Int?.orZero(): Int {
    return this ?: 0
}

internal fun Int?.orMinusOne(): Int {
    return this ?: -1
}

fun String?.toSafeInt(defaultValue: Int = 0): Int {
    var result = defaultValue
    if (this != null) {
        try {
            result = toInt()
        } catch (e: Exception) {
        }
    }
    return result
}

/**
 * Worked example: "3" gives Int 3, "2.5" gives Double 2.5, and both "abc" and null give 0.
 */
fun String?.toSafeIntOrDouble(): Any {
    return this?.let {
        try {
            it.toInt()
        } catch (e: Exception) {
            it.toDoubleOrNull()
        }
    } ?: 0
}

fun Double?.toSafeIntOrDouble(): String? {
    var result: String? = null
    if (this != null) {
        try {
            val intVal = toInt()
            // Worked example: 3.0 gives "3" and 2.5 gives "2.5".
            result = if (this == intVal.toDouble()) intVal.toString() else this.toString()
        } catch (e: Exception) {
        }
    }
    return result
}

fun String?.toIntOrNull(): Int? {
    var result: Int? = null
    if (this != null) {
        try {
            if (this.isNotEmpty()) {
                result = toInt()
            }
        } catch (e: Exception) {
        }
    }
    return result
}

fun String?.toStringSafeIntOrDouble(): String {
    return try {
        // A null receiver yields the text "null". A non-integer yields its Double text, or the
        // original string when it is not numeric either.
        this?.toInt().toString()
    } catch (e: Exception) {
        (this?.toDoubleOrNull() ?: this).toString()
    }
}

/*
 * Small Boolean helpers that treat a null flag as false or choose between a given string and "".
 */
package com.a101.sys.utils.extensions

fun Boolean?.isTrue(): Boolean {
    return this == true
}

fun Boolean.ifTrueOrEmpty(value: String): String {
    return if (this) value else ""
}

fun Boolean.ifFalseOrEmpty(value: String): String {
    return if (this) "" else value
}

fun Boolean.ifEmpty(value: String): String {
    return if (value.isEmpty()) "" else value
}

/*
 * Immutable holder of two strings, name and no, compared by value.
 */
package com.a101.sys.data.repository.impl

data class Kdv(
    val name: String,
    val no: String
)

/*
 * One wastage reason: a text paired with its value.
 */
package com.a101.sys.data.model.wastage

data class WastageReasonsData(
    val text: String,
    val value: String
)

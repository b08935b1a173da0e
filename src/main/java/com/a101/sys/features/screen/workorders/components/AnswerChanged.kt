/*
 * Immutable pair of a string id and string value, compared by value.
 */
package com.a101.sys.features.screen.workorders.components

data class AnswerChanged(
    val id: String,
    val value: String,
)

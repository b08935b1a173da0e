/*
 * Immutable pair of a string identifier and an integer title.
 */
package com.a101.sys.data.model.functions

data class ReportsHeaderPageData(
    val id: String,
    val title: Int
)

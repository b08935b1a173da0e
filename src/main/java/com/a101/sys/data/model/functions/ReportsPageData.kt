/*
 * Reports entry with integer id, title and icon; status defaults to null.
 */
package com.a101.sys.data.model.functions

data class ReportsPageData(
    val id: Int,
    val title: Int,
    val icon: Int,
    val status: String? = null,
)

/*
 * Like ReportsPageData, but the title is nullable text; status defaults to null.
 */
package com.a101.sys.data.model.functions

data class UnPrintedPageData(
    val id: Int,
    val title: String?,
    val icon: Int,
    val status: String? = null,
)

package com.a101.sys.data.model.casereport

import r8.b_2

/**
 * Every field is nullable, so paging values and items may be absent.
 */
data class CaseReportPayload(
    @b_2("hasNextPage")
    val hasNextPage: Boolean?,
    @b_2("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @b_2("items")
    val items: List<CaseReportItem>?,
    @b_2("pageIndex")
    val pageIndex: Int?,
    @b_2("totalCount")
    val totalCount: Int?,
    @b_2("totalPages")
    val totalPages: Int?
)

package com.a101.sys.data.model.invoice

import r8.b_2

/**
 * Only items is nullable; the paging counters and flags are always present.
 */
data class CancelledDocumentsListPage(
    @b_2("items") val items: List<CancelledDocument>?,
    @b_2("pageIndex") val pageIndex: Int,
    @b_2("totalPage") val totalPages: Int,
    @b_2("totalCount") val totalCount: Int,
    @b_2("hasPreviousPage") val hasPreviousPage: Boolean,
    @b_2("hasNextPage") val hasNextPage: Boolean
)

package com.a101.sys.data.model.audit

import r8.b_2

data class StoreAuditPage(
    @b_2("items") val items: List<AuditScoreDTO>?,
    @b_2("pageIndex") val pageIndex: Int,
    @b_2("totalPage") val totalPages: Int,
    @b_2("totalCount") val totalCount: Int,
    @b_2("hasPreviousPage") val hasPreviousPage: Boolean,
    @b_2("hasNextPage") val hasNextPage: Boolean
)

package com.a101.sys.data.model.audit

import json.JsonName

/**
 * The wire key totalPage fills totalPages, and items may be null rather than empty.
 */
data class StoreAuditListPage(
    @JsonName("items") val items: List<StoreAuditDTO>?,
    @JsonName("pageIndex") val pageIndex: Int,
    @JsonName("totalPage") val totalPages: Int,
    @JsonName("totalCount") val totalCount: Int,
    @JsonName("hasPreviousPage") val hasPreviousPage: Boolean,
    @JsonName("hasNextPage") val hasNextPage: Boolean
)

/*
 * Holds one page of AuditScoreDTO results and the paging counters and flags that Gson reads
 * alongside them.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalPage fills the property totalPages. The items list may be null.
 */
data class StoreAuditPage(
    @SerializedName("items") val items: List<AuditScoreDTO>?,
    @SerializedName("pageIndex") val pageIndex: Int,
    @SerializedName("totalPage") val totalPages: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean,
    @SerializedName("hasNextPage") val hasNextPage: Boolean
)

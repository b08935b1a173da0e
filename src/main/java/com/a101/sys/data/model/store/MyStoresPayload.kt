package com.a101.sys.data.model.store

/**
 * Unlike the other paging payloads, these properties carry no @SerializedName keys.
 */
data class MyStoresPayload(
    val items: List<StoreSummaryDTO>?,
    val pageIndex: Int,
    val totalPages: Int,
    val totalCount: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
)

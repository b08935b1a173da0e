/*
 * Holds one page of the store audit list plus paging metadata for moving between pages.
 */
package com.a101.sys.data.model.audit

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalPage fills totalPages, and items may be null.
 */
data class StoreAuditListPage(
    @SerializedName("items") val items: List<StoreAuditDTO>?,
    @SerializedName("pageIndex") val pageIndex: Int,
    @SerializedName("totalPage") val totalPages: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean,
    @SerializedName("hasNextPage") val hasNextPage: Boolean
)

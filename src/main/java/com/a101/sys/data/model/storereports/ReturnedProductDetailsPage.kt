/*
 * Describes one page of returned-product rows plus the server's paging metadata.
 */
package com.a101.sys.data.model.storereports

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing hasNextPage stays null rather than false, and callers
 * choose how to treat it before asking for more pages.
 */
data class ReturnedProductDetailsPage(
    @SerializedName("items") val items: List<ReturnedProductDetail>? = null,
    @SerializedName("pageIndex") val pageIndex: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("totalAuditScore") val totalAuditScore: Double? = null,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean? = null,
    @SerializedName("hasNextPage") val hasNextPage: Boolean? = null
)

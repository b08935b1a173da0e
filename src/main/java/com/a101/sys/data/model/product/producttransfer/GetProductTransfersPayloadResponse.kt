/*
 * One page of product transfers mapped from JSON by Gson; the items list and the paging and count
 * fields are all optional.
 */
package com.a101.sys.data.model.product.producttransfer

import com.google.gson.annotations.SerializedName

data class GetProductTransfersPayloadResponse(
    @SerializedName("items")
    val items: List<GetProductTransfersItemResponse> = emptyList(),

    @SerializedName("pageIndex")
    val pageIndex: Int? = null,

    @SerializedName("totalPages")
    val totalPages: Int? = null,

    @SerializedName("totalCount")
    val totalCount: Int? = null,

    @SerializedName("totalAuditScore")
    val totalAuditScore: Any? = null,

    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean? = null,

    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = null,
)

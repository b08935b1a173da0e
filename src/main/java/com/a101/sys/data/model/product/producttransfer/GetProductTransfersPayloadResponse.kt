package com.a101.sys.data.model.product.producttransfer

import r8.b_2

/**
 * Only items has a non-null default; every paging field is nullable and needs a fallback before
 * use.
 */
data class GetProductTransfersPayloadResponse(
    @b_2("items")
    val items: List<GetProductTransfersItemResponse> = emptyList(),

    @b_2("pageIndex")
    val pageIndex: Int? = null,

    @b_2("totalPages")
    val totalPages: Int? = null,

    @b_2("totalCount")
    val totalCount: Int? = null,

    @b_2("totalAuditScore")
    val totalAuditScore: Any? = null,

    @b_2("hasPreviousPage")
    val hasPreviousPage: Boolean? = null,

    @b_2("hasNextPage")
    val hasNextPage: Boolean? = null,
)

/*
 * Holds one page of product detail items plus the page index, page and item counts, and
 * neighbour-page flags.
 */
package com.a101.sys.data.model.skt

data class SktDetailPayload(
    val items: List<SktProductDetailData>,
    val pageIndex: Int,
    val totalPages: Int,
    val totalCount: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
)

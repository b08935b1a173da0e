/*
 * Maps one page of a paged cancelled-document list from JSON via Gson, with page index, totals and
 * previous/next flags.
 */
package com.a101.sys.data.model.invoice

import com.google.gson.annotations.SerializedName

/**
 * The totalPages property reads the JSON key totalPage, and items is nullable, so a page may carry
 * no list.
 */
data class CancelledDocumentsListPage(
    @SerializedName("items") val items: List<CancelledDocument>?,
    @SerializedName("pageIndex") val pageIndex: Int,
    @SerializedName("totalPage") val totalPages: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean,
    @SerializedName("hasNextPage") val hasNextPage: Boolean
)

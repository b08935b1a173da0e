/*
 * Carries one page of document results: paging counters and flags plus its DocumentDTO items,
 * which may be null rather than an empty list.
 */
package com.a101.sys.data.model.documents

import com.google.gson.annotations.SerializedName

data class DocumentPagePayload(
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("items")
    val items: List<DocumentDTO>?,
)

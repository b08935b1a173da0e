/*
 * Holds one page of case report items plus the paging fields that place it among all pages; every
 * field is nullable.
 */
package com.a101.sys.data.model.casereport

import com.google.gson.annotations.SerializedName

data class CaseReportPayload(
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @SerializedName("items")
    val items: List<CaseReportItem>?,
    @SerializedName("pageIndex")
    val pageIndex: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?
)

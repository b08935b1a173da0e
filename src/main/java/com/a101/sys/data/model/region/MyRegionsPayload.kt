/*
 * One page of the region list as parsed, where every field is nullable, so a key missing from the
 * JSON leaves that field null.
 */
package com.a101.sys.data.model.region

import com.google.gson.annotations.SerializedName

data class MyRegionsPayload(
    @SerializedName("hasNextPage") val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage") val hasPreviousPage: Boolean?,
    @SerializedName("items") val items: List<MyRegionItem>?,
    @SerializedName("pageIndex") val pageIndex: Int?,
    @SerializedName("totalCount") val totalCount: Int?,
    @SerializedName("totalPages") val totalPages: Int?
)

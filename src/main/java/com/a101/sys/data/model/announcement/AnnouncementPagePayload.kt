/*
 * Carries one page of announcements with the paging figures the server sends, and items may be
 * null rather than empty, so readers must handle both.
 */
package com.a101.sys.data.model.announcement

import com.google.gson.annotations.SerializedName

data class AnnouncementPagePayload(
    @field:SerializedName("pageIndex") val pageIndex: Int,
    @field:SerializedName("totalPages") val totalPages: Int,
    @field:SerializedName("totalCount") val totalCount: Int,
    @field:SerializedName("hasPreviousPage") val hasPreviousPage: Boolean,
    @field:SerializedName("hasNextPage") val hasNextPage: Boolean,
    @field:SerializedName("items") val items: List<AnnouncementDTO>?
)

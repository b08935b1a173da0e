package com.a101.sys.data.model.announcement

import r8.b_2

/**
 * A null items differs from an empty list. Nothing here checks the page flags against pageIndex
 * and totalPages.
 */
data class AnnouncementPagePayload(
    @field:b_2("pageIndex") val pageIndex: Int,
    @field:b_2("totalPages") val totalPages: Int,
    @field:b_2("totalCount") val totalCount: Int,
    @field:b_2("hasPreviousPage") val hasPreviousPage: Boolean,
    @field:b_2("hasNextPage") val hasNextPage: Boolean,
    @field:b_2("items") val items: List<AnnouncementDTO>?
)

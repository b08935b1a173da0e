/*
 * Holds one page of announcements together with its counts and paging flags.
 */
package com.a101.sys.domain.usecase.announcement

data class AnnouncementPage(
    val pageIndex: Int,
    val totalPages: Int,
    val totalCount: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val items: List<Announcement>
)

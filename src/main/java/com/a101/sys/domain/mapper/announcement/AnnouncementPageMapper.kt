/*
 * Maps a paged announcement payload to the domain page, copying paging fields unchanged and
 * converting each item with AnnouncementMapper.
 */
package com.a101.sys.domain.mapper.announcement

import com.a101.sys.data.model.announcement.AnnouncementPagePayload
import com.a101.sys.domain.mapper.EntityMapper
import com.a101.sys.domain.usecase.announcement.AnnouncementPage

object AnnouncementPageMapper : EntityMapper<AnnouncementPage, AnnouncementPagePayload>() {

    override fun fromEntity(entity: AnnouncementPagePayload): AnnouncementPage {
        // A null items list becomes empty, so a page whose items are absent still carries its
        // pageIndex, totalPages and hasNextPage values for paging.
        return AnnouncementPage(
            pageIndex = entity.pageIndex,
            totalPages = entity.totalPages,
            totalCount = entity.totalCount,
            hasPreviousPage = entity.hasPreviousPage,
            hasNextPage = entity.hasNextPage,
            items = entity.items?.map(AnnouncementMapper::fromEntity).orEmpty()
        )
    }

    override fun toEntity(type: AnnouncementPage): AnnouncementPagePayload {
        TODO("Not yet implemented")
    }
}

/*
 * Builds a Paging flow over AnnounAssignedByMePagingSource, which reads from the repository using
 * the optional search text.
 */
package com.a101.sys.domain.usecase.announcement

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.domain.usecase.announcement.paging.AnnounAssignedByMePagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetAnnouncementsAssignedByMeUseCase(
    private val announcementRepository: AnnouncementRepository
) {
    /**
     * The Pager calls this factory again on each refresh, so every generation gets a fresh source.
     * Pages hold 20 items, so the first load defaults to 60, and upstream work runs on IO.
     */
    suspend operator fun invoke(searchText: String?) = Pager(PagingConfig(pageSize = 20)) {
        AnnounAssignedByMePagingSource(searchText, announcementRepository)
    }.flow.flowOn(Dispatchers.IO)
}

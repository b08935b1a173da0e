/*
 * Offers two ways to read announcements from the repository. getFirst emits Loading and then one
 * Success or Error for a fixed first page. invoke returns a Paging flow backed by
 * AnnounAssignedToMePagingSource that uses the optional search text.
 */
package com.a101.sys.domain.usecase.announcement

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.mapper.announcement.AnnouncementMapper
import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.domain.usecase.announcement.paging.AnnounAssignedToMePagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAnnouncementsAssignedToMeUseCase(
    private val announcementRepository: AnnouncementRepository
) {

    /**
     * Asks for page 1 with 5 items and no search text. Any exception thrown upstream, whether from
     * the repository call or the mapper, reaches catch and becomes Error.
     */
    fun getFirst(): Flow<DataState<List<Announcement>>> = flow {
        emit(DataState.Loading())
        val response =
            announcementRepository.getAnnouncementsAssignedToMe(1, 5, null)
        // A missing payload becomes an empty list; a failed response is emitted as Error.
        val listAnnouncement = if (response.isSuccessful) {
            response.body()?.payload?.items?.map { AnnouncementMapper.fromEntity(it) }.orEmpty()
        } else {
            emit(DataState.Error(null))
            // Returning here skips the Success emit, so collectors see only Loading followed by
            // Error.
            return@flow
        }

        emit(DataState.Success(listAnnouncement))
    }.catch {
        emit(DataState.Error(null))
    }

    /**
     * Uses the same paging setup as getFirst's sibling for assigned-by-me, building a fresh source
     * on each refresh with 20-item pages on IO.
     */
    suspend operator fun invoke(searchText: String?) = Pager(PagingConfig(pageSize = 20)) {
        AnnounAssignedToMePagingSource(searchText, announcementRepository)
    }.flow.flowOn(Dispatchers.IO)
}

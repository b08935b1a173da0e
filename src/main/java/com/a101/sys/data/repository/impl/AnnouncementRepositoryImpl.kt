/*
 * Serves announcement requests by handing each one to AnnouncementRemoteDataSource. The list and
 * by-id calls wrap the data source's flow in adapters that map responses to domain types when
 * collected. The save call wraps its flow in one that keeps only the outcome.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedByMeResponse
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedToMeResponse
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.domain.usecase.announcement.Announcement
import com.a101.sys.domain.usecase.announcement.AnnouncementPage
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AnnouncementRepositoryImpl(private val announcementRemoteDataSource: AnnouncementRemoteDataSource) : AnnouncementRepository {
    override suspend fun getAllAnnouncements(page: Int, size: Int): Flow<DataState<AnnouncementPage>> {
        return AllAnnouncementsFlow(announcementRemoteDataSource.getAllAnnouncements(page, size))
    }

    /**
     * Unlike the flow-based calls, the two assigned-announcement methods return the raw Retrofit
     * Response, so callers check isSuccessful and read the body themselves; nothing is mapped to
     * domain types here.
     */
    override suspend fun getAnnouncementsAssignedByMe(page: Int, size: Int, searchText: String): Response<GetAnnouncementsAssignedByMeResponse> {
        return announcementRemoteDataSource.getAnnouncementsAssignedByMe(page, size, searchText)
    }

    override suspend fun getAnnouncementsAssignedToMe(page: Int, size: Int, searchText: String): Response<GetAnnouncementsAssignedToMeResponse> {
        return announcementRemoteDataSource.getAnnouncementsAssignedToMe(page, size, searchText)
    }

    override suspend fun getAnnouncementsById(id: String): Flow<DataState<Announcement>> {
        return AnnouncementByIdFlow(announcementRemoteDataSource.getAnnouncementsById(id))
    }

    override suspend fun saveAnnouncement(
        assignedUserIds: List<String>,
        title: String,
        content: String,
        startDate: String,
        endDate: String,
        attachments: List<String>,
        isActive: Boolean,
        priority: Int
    ): Flow<DataState<Unit>> {
        // Arguments are passed by position, so this order must match the data source's parameter
        // order; swapping startDate and endDate, both Strings, would still compile.
        return SaveAnnouncementFlow(
            announcementRemoteDataSource.saveAnnouncement(
                assignedUserIds,
                title,
                content,
                startDate,
                endDate,
                attachments,
                isActive,
                priority
            )
        )
    }
}

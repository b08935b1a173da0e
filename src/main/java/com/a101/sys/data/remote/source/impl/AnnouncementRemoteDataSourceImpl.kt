/*
 * Exposes the announcement endpoints of AnnouncementService to the data layer in two styles: some
 * methods pass the service call to the inherited getResult and return a Flow of DataState, while
 * the "assigned by me" and "assigned to me" listings return the raw Retrofit Response. Saving
 * first turns local image paths into multipart parts and then sends them with the form fields in
 * one request.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.announcement.GetAllAnnouncementsResponse
import com.a101.sys.data.model.announcement.GetAnnouncementByIdResponse
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedByMeResponse
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedToMeResponse
import com.a101.sys.data.model.announcement.SaveAnnouncementResponse
import com.a101.sys.data.remote.api.AnnouncementService
import com.a101.sys.data.remote.source.AnnouncementRemoteDataSource
import com.a101.sys.utils.extensions.toImageMultipart
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import java.io.File

class AnnouncementRemoteDataSourceImpl(private val announcementService: AnnouncementService) :
    BaseRemoteDataSource(), AnnouncementRemoteDataSource {

    override suspend fun getAllAnnouncements(page: Int, limit: Int): Flow<DataState<GetAllAnnouncementsResponse>> {
        return getResult { announcementService.getAllAnnouncements(page, limit) }
    }

    /**
     * Unlike the Flow-returning methods, this method and the next skip getResult, so callers must
     * check success and error bodies on the Response themselves.
     */
    override suspend fun getAnnouncementsAssignedByMe(page: Int, limit: Int, search: String): Response<GetAnnouncementsAssignedByMeResponse> {
        return announcementService.getAnnouncementsAssignedByMe(page, limit, search)
    }

    override suspend fun getAnnouncementsAssignedToMe(page: Int, limit: Int, search: String): Response<GetAnnouncementsAssignedToMeResponse> {
        return announcementService.getAnnouncementsAssignedToMe(page, limit, search)
    }

    override suspend fun getAnnouncementsById(announcementId: String): Flow<DataState<GetAnnouncementByIdResponse>> {
        return getResult { announcementService.getAnnouncementsById(announcementId) }
    }

    override suspend fun saveAnnouncement(
        imageList: List<String>,
        title: String,
        description: String,
        startDate: String,
        endDate: String,
        personIds: List<String>,
        isAllSelected: Boolean,
        responsibleTitleType: Int
    ): Flow<DataState<SaveAnnouncementResponse>> {

        // Each path becomes a File turned into a multipart part under the field name "ImageList",
        // keeping the list order. An empty imageList yields no image parts.
        val imageMultipartList = imageList.map { imageLink ->
            File(imageLink).toImageMultipart("ImageList")
        }

       // The parts are built before this call, so file conversion runs eagerly and outside
       // getResult. Only the upload itself is deferred inside the lambda.
       return getResult { announcementService.saveAnnouncement(
            imageMultipartList,
            title,
            description,
            startDate,
            endDate,
            personIds,
            isAllSelected,
            responsibleTitleType
        ) }
    }

}

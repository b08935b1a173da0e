/*
 * Declares announcement calls: saving one, paging through all of them, the lists assigned by and
 * to the user, and fetching one by id. All take a trailing Continuation in the suspend form. The
 * save, list-all and by-id calls resume with a Flow of DataState.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.announcement.GetAllAnnouncementsResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementByIdResponse;
import com.a101.sys.data.model.announcement.SaveAnnouncementResponse;
import com.a101.sys.data.remote.utils.DataState;
import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedByMeResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedToMeResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AnnouncementRemoteDataSource {
    /**
     * Dates and regionIds travel as plain strings and announcementType as a bare int, so this
     * signature enforces no format or value range on them.
     */
    Object saveAnnouncement(List<String> descriptions, String startDate, String endDate, String regionIds, String title, List<String> titleUserIds, boolean isAttachmentRequired, int announcementType, Continuation<? super Flow<DataState<SaveAnnouncementResponse>>> continuation);

    /**
     * Pages by pageNumber and pageSize; both are primitive ints, so neither can be null.
     */
    Object getAllAnnouncements(int pageNumber, int pageSize, Continuation<? super Flow<DataState<GetAllAnnouncementsResponse>>> continuation);

    /**
     * Unlike the Flow methods, both assigned-announcement queries resume with one Response
     * value.
     */
    Object getAnnouncementsAssignedByMe(int pageNumber, int pageSize, String searchTitle, Continuation<? super Response<GetAnnouncementsAssignedByMeResponse>> continuation);

    Object getAnnouncementsAssignedToMe(int pageNumber, int pageSize, String searchTitle, Continuation<? super Response<GetAnnouncementsAssignedToMeResponse>> continuation);

    Object getAnnouncementsById(String id, Continuation<? super Flow<DataState<GetAnnouncementByIdResponse>>> continuation);
}

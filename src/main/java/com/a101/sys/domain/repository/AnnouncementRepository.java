/*
 * Declares the announcement operations: paged listing, lookup by id, and saving a new announcement
 * with approvers, dates and attached file paths. Every method is a Kotlin suspend function seen
 * from Java, taking a trailing Continuation and returning Object, so it must be called from a
 * coroutine.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.domain.usecase.announcement.Announcement;
import com.a101.sys.domain.usecase.announcement.AnnouncementPage;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedByMeResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedToMeResponse;

import java.util.List;

public interface AnnouncementRepository {

    /**
     * Suspends to produce a Flow of AnnouncementPage for the given page and take; the caller still
     * has to collect that flow to get the page.
     */
    Object getAllAnnouncements(int page, int take, Continuation<? super Flow<DataState<AnnouncementPage>>> flow);
    /**
     * Only the two assigned lists take a search string and return Response-wrapped responses; the other
     * calls use Flow.
     */
    Object getAnnouncementsAssignedByMe(int page, int take, String search, Continuation<? super Response<GetAnnouncementsAssignedByMeResponse>> continuation);
    Object getAnnouncementsAssignedToMe(int page, int take, String search, Continuation<? super Response<GetAnnouncementsAssignedToMeResponse>> continuation);
    Object getAnnouncementsById(String id, Continuation<? super Flow<DataState<Announcement>>> flow);
    /**
     * executionDate and endDate travel as plain strings, and saving emits DataState of Unit, so
     * success carries no saved id back.
     */
    Object saveAnnouncement(List<String> approvers, String entryUser, String description, String executionDate, String endDate, List<String> filePaths, boolean isSeen, int readingCode, Continuation<? super Flow<DataState<Unit>>> flow);

}

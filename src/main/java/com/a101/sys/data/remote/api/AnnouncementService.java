/*
 * Declares the announcement calls. Two paged, searchable lists are split by who assigned the
 * announcement, and a third paged list has no search. There is also a fetch by id and a multipart
 * save with file attachments. Paging is passed as page and limit query parameters. Every call is
 * suspending and returns a Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.announcement.GetAllAnnouncementsResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementByIdResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedByMeResponse;
import com.a101.sys.data.model.announcement.GetAnnouncementsAssignedToMeResponse;
import com.a101.sys.data.model.announcement.SaveAnnouncementResponse;

import java.util.List;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

public interface AnnouncementService {


    /**
     * page and limit are primitive ints, so they are always sent; searchText may be null, and
     * Retrofit then leaves it out of the URL so the list is unfiltered.
     */
    @GET("Announcement/GetAnnouncementsAssignedByMeAsync")
    Object getAnnouncementsAssignedByMe(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("searchText") String searchText,
            Continuation<? super Response<GetAnnouncementsAssignedByMeResponse>> continuation);


    @GET("Announcement/GetAnnouncementsAssignedToMeAsync")
    Object getAnnouncementsAssignedToMe(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("searchText") String searchText,
            Continuation<? super Response<GetAnnouncementsAssignedToMeResponse>> continuation);


    /**
     * Takes only page and limit, with no search text, unlike the two assigned lists above.
     */
    @GET("Announcement/GetAllSync")
    Object getAllAnnouncements(
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super Response<GetAllAnnouncementsResponse>> continuation);


    /**
     * The id is URL-encoded into the path; a null announcementId makes Retrofit throw before any
     * request is made.
     */
    @GET("Announcement/{announcementId}")
    Object getAnnouncementsById(
            @Path("announcementId") String announcementId,
            Continuation<? super Response<GetAnnouncementByIdResponse>> continuation);

    /**
     * Each MultipartBody.Part in files is added as given, so callers must set its form name and
     * file name when building it. Each personIds element is sent as its own part named personIds.
     * The boolean and int fields become parts through the Retrofit converter. Dates travel as
     * strings, so their format is fixed entirely by the caller.
     */
    @Multipart
    @POST("Announcement/SaveAsync")
    Object saveAnnouncement(
            @Part List<MultipartBody.Part> files,
            @Part("title") String title,
            @Part("description") String description,
            @Part("startDate") String startDate,
            @Part("endDate") String endDate,
            @Part("personIds") List<String> personIds,
            @Part("isSelectedAllPerson") boolean isSelectedAllPerson,
            @Part("assignedResponsibleTitleType") int assignedResponsibleTitleType,
            Continuation<? super Response<SaveAnnouncementResponse>> continuation);
}

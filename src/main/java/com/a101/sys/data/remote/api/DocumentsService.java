/*
 * Declares a paged document listing, filtered by parent folder, and a streaming download from a
 * caller-supplied URL; both are suspending calls returning a Response.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.a101.sys.data.model.documents.GetDocumentPageResponse;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

public interface DocumentsService {

    @GET("document")
    Object getDocument(
            @Query("parentFolderItemId") String folderId,
            @Query("page") int page,
            Continuation<? super Response<GetDocumentPageResponse>> continuation);

    @GET
    @Streaming
    Object downloadDocument(
            @Url String downloadUrl,
            Continuation<? super Response<ResponseBody>> continuation);
}

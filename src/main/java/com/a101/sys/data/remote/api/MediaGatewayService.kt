/*
 * Declares the media gateway endpoints. One fetches a file by name and the other uploads multipart
 * files tagged with a type.
 */
package com.a101.sys.data.remote.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.Response
import retrofit2.http.POST
import okhttp3.MultipartBody


import com.a101.sys.data.model.mediagateway.MediaGatewayUploadResponse


interface MediaGatewayService {

    /**
     * The path "." resolves to the base URL itself, so the file is picked by the file query
     * parameter. The body is not read into a model.
     */
    @GET(".")
    suspend fun getMedia(
        @Query("file") file: String,
        @Query("download") download: Boolean = false
    ): Response<Unit>

    @Multipart
    @POST("media-api/upload")
    suspend fun mediaUpload(
        @Query("type") type: String,
        @Part postAnswers: List<MultipartBody.Part>
    ): Response<MediaGatewayUploadResponse>
}

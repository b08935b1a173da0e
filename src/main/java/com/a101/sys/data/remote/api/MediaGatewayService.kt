package com.a101.sys.data.remote.api

import Ic.Response

import Lc.GET
import Lc.Multipart
import Lc.POST
import Lc.Part
import Lc.Query

import com.a101.sys.data.model.mediagateway.MediaGatewayUploadResponse

import tb.t_2

interface MediaGatewayService {

    /**
     * With no relative path, the request goes to the base URL carrying only file and download.
     * download defaults to false.
     */
    @GET
    suspend fun getMedia(
        @Query("file") file: String,
        @Query("download") download: Boolean = false
    ): Response<t_2>

    /**
     * type travels as a URL query parameter, not as a multipart part.
     */
    @Multipart
    @POST("media-api/upload")
    suspend fun mediaUpload(
        @Query("type") type: String,
        @Part postAnswers: List<kc.t_2>
    ): Response<MediaGatewayUploadResponse>
}

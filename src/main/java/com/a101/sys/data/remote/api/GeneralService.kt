/*
 * Declares two endpoints: a banner fetch, and the app's init call. The init call PUTs a request
 * body and reports the platform, the platform version and the app version as query parameters.
 */
package com.a101.sys.data.remote.api

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.Response
import retrofit2.http.Body


import com.a101.sys.data.model.banner.BannerResponse
import com.a101.sys.data.model.init.InitRequestBody
import com.a101.sys.data.model.init.InitResponse

interface GeneralService {
    @GET("banner")
    suspend fun getBanner(): Response<BannerResponse>

    /**
     * platform and appVersion have fixed defaults, so a caller has to supply only the body and
     * platformVersion.
     */
    @PUT("init")
    suspend fun init(
        @Body body: InitRequestBody,
        @Query("platform") platform: String = "Android",
        @Query("platformVersion") platformVersion: String,
        @Query("appVersion") appVersion: String = "2.1.53"
    ): Response<InitResponse>

}

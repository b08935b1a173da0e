/*
 * Passes the getMosToken request from BreadService straight through to callers.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.bread.GetMosTokenResponse
import com.a101.sys.data.remote.api.BreadService
import com.a101.sys.data.remote.source.BreadRemoteDataSource
import retrofit2.Response

class BreadRemoteDataSourceImpl(
	private val breadService: BreadService
) : BreadRemoteDataSource, BaseRemoteDataSource() {
    /**
     * Skips getResult, so callers get the raw Response with no Loading or Error mapping.
     */
    override suspend fun getMosToken(): Response<GetMosTokenResponse> {
        return breadService.getMosToken()
    }
}

/*
 * Forwards the offline OTP list and token OTP requests directly to OfflineService and returns its
 * responses as they come, without using getResult, though the class extends BaseRemoteDataSource.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.offline.GetOtpsRequest
import com.a101.sys.data.model.offline.GetOtpsResponse
import com.a101.sys.data.model.offline.GetTokenOtpRequest
import com.a101.sys.data.model.offline.GetTokenOtpResponse
import com.a101.sys.data.remote.api.OfflineService
import com.a101.sys.data.remote.source.OfflineRemoteDataSource

class OfflineRemoteDataSourceImpl(
    private val offlineService: OfflineService
) : BaseRemoteDataSource(), OfflineRemoteDataSource {
    override suspend fun getOtps(request: GetOtpsRequest): GetOtpsResponse =
        offlineService.getOtps(request)

    /**
     * Same direct pass-through as getOtps, so any exception from the service reaches the caller.
     */
    override suspend fun getTokenOtp(request: GetTokenOtpRequest): GetTokenOtpResponse =
        offlineService.getTokenOtp(request)

}

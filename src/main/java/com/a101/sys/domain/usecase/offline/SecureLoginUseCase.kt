/*
 * Wraps the offline-login calls on the repository: reading and removing locally stored data,
 * fetching OTPs with a token, and requesting a token OTP from a registration number and phone
 * number.
 */
package com.a101.sys.domain.usecase.offline

import com.a101.sys.data.model.offline.GetOtpsRequest
import com.a101.sys.data.model.offline.GetTokenOtpRequest
import com.a101.sys.domain.repository.OfflineRepository
import kotlinx.coroutines.flow.map

class SecureLoginUseCase(
    private val offlineRepository: OfflineRepository
) {
    suspend fun getLocalOtps(key: String) = offlineRepository.getLocalData(key)

    fun getOtps(token: String) = offlineRepository.getOtps(GetOtpsRequest(token))

    /**
     * Each emitted response is reduced to the string form of its payload.
     */
    fun getTokenOtp(params: Params) =
        offlineRepository.getTokenOtp(
            GetTokenOtpRequest(
                params.registrationNumber,
                params.phoneNumber
            )
        ).map { it.payload.toString() }

    fun removeLocalData() = offlineRepository.removeLocalData()

    data class Params(
        val registrationNumber: String,
        val phoneNumber: String
    )
}

/*
 * Fetches one-time codes from the remote source, stores them locally and reads them back for
 * offline use. getOtps stores the payload as one entity, flattening the code list to a JSON
 * string. getLocalData rebuilds a response by parsing that string with custom Gson adapters. Each
 * method returns a cold flow that runs on the IO dispatcher when collected and emits once.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity
import com.a101.sys.data.local.source.OfflineOtpLocalDataSource
import com.a101.sys.data.model.offline.GetOtpsRequest
import com.a101.sys.data.model.offline.GetOtpsResponse
import com.a101.sys.data.model.offline.GetOtpsResponsePayload
import com.a101.sys.data.model.offline.GetOtpsResponsePayloadOTPCode
import com.a101.sys.data.model.offline.GetTokenOtpRequest
import com.a101.sys.data.model.offline.GetTokenOtpResponse
import com.a101.sys.data.model.offline.OtpCodeDeserializer
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.model.skt.SktProductDetailDataDeserializer
import com.a101.sys.data.remote.source.OfflineRemoteDataSource
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.utils.json.BarCodeDeserializer
import com.a101.sys.data.remote.utils.json.BarcodeDTO
import com.a101.sys.data.remote.utils.json.ProductDTO
import com.a101.sys.data.remote.utils.json.ProductDeserializer
import com.a101.sys.domain.repository.OfflineRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OfflineRepositoryImpl(
    private val offlineRemoteDataSource: OfflineRemoteDataSource,
    private val offlineOtpLocalDataSource: OfflineOtpLocalDataSource
) : OfflineRepository {

    override suspend fun getLocalData(phoneNumber: String): Flow<GetOtpsResponse> {
        return flow {
            val data = offlineOtpLocalDataSource.getOtp(phoneNumber)
            // The TypeToken keeps the generic List element type at runtime, which Gson needs to
            // build the right element objects.
            val typeOfT = object : TypeToken<List<GetOtpsResponsePayloadOTPCode>>() {}.type

            // The four adapters must be registered before create(), because the built Gson
            // instance only uses adapters added up to that point.
            val gson = GsonBuilder()
            gson.registerTypeAdapter(ProductDTO::class.java, ProductDeserializer.INSTANCE)
            gson.registerTypeAdapter(BarcodeDTO::class.java, BarCodeDeserializer.INSTANCE)
            gson.registerTypeAdapter(GetOtpsResponsePayloadOTPCode::class.java, OtpCodeDeserializer.INSTANCE)
            gson.registerTypeAdapter(SktProductDetailData::class.java, SktProductDetailDataDeserializer.INSTANCE)
            // With no stored row or a null code string, the list falls back to empty and the other
            // payload fields stay null.
            val otpCodes = data?.otp_codes?.let { gson.create().fromJson<List<GetOtpsResponsePayloadOTPCode>>(it, typeOfT) } ?: emptyList<GetOtpsResponsePayloadOTPCode>()

            val res = GetOtpsResponse(
                GetOtpsResponsePayload(
                    registrationNumber = data?.registration_number,
                    mobilePhoneNumber = data?.mobile_phone_number,
                    date = data?.date,
                    totpCodes = otpCodes
                )
            )

            emit(res)
        }.flowOn(Dispatchers.IO)
    }

    override fun getOtps(token: GetOtpsRequest): Flow<GetOtpsResponse> {
        return flow {
            // The remote call runs first, so if it throws, the flow ends before the stored codes
            // are cleared.
            val response = offlineRemoteDataSource.getOtps(token)
            // First we have to clear "offline otp table".
            offlineOtpLocalDataSource.deleteOtp()

            // Missing payload fields are stored as empty strings, so a later local read returns
            // empty strings instead of nulls.
            val otpEntity = OfflineOtpEntity(
                date = response.payload?.date ?: "",
                mobile_phone_number = response.payload?.mobilePhoneNumber ?: "",
                registration_number = response.payload?.registrationNumber ?: "",
                otp_codes = try {
                    // If serialising fails, the column holds an empty string and the save still
                    // goes ahead.
                    Gson().toJson(response.payload?.totpCodes)
                } catch (_: Exception) {
                    ""
                }
            )
            offlineOtpLocalDataSource.saveLocal(otpEntity)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    override fun getTokenOtp(req: GetTokenOtpRequest): Flow<GetTokenOtpResponse> {
        return flow {
            // Only wraps the remote call; nothing is stored.
            emit(offlineRemoteDataSource.getTokenOtp(req))
        }.flowOn(Dispatchers.IO)
    }

    override fun removeLocalData(): Flow<Unit> {
        return flow {
            offlineOtpLocalDataSource.deleteOtp()
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }
}

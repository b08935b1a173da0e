/*
 * Wraps repository calls for link data, generic data and QR submissions. When collected, the two
 * query methods emit Loading and then exactly one Success or Error. A successful response with a
 * body becomes Success. Any other response has its error body parsed as APIError. Any exception
 * during the call or the parsing becomes a fixed fallback message. bsTrackingPostLinkData returns
 * nothing and lets exceptions reach the caller.
 */
package com.a101.sys.domain.usecase.bstracking.usecase

import android.util.Log
import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest
import com.a101.sys.data.model.bstracking.GenericDataRequest
import com.a101.sys.data.model.bstracking.GenericDataResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BSTrackingPostLinkDataUseCase(
    private val bsTrackingRepository: BSTrackingRepository
) {
    suspend fun bsTrackingPostLinkData(request: BSTrackingPostLinkDataRequest) {
        // The response is discarded, so the caller learns only whether the call threw.
        bsTrackingRepository.postLinkData(request)
    }

    suspend fun getGenericData(request: GenericDataRequest): Flow<DataState<GenericDataResponse>> = flow {
        emit(DataState.Loading())
        val result: DataState<GenericDataResponse> = try {
            val response = bsTrackingRepository.getGenericData(request)
            val body = response.body()
            // Success needs both a successful status and a non-null body, so a successful response
            // with no body is handled as an error.
            if (response.isSuccessful && body != null) {
                DataState.Success(body)
            } else {
                // If the error body is not valid APIError JSON, Gson throws and the catch yields
                // the fallback message.
                DataState.Error(Gson().fromJson(response.errorBody()?.string(), APIError::class.java))
            }
        } catch (e: Exception) {
            // Fallback message when the request or the error parsing fails
            DataState.Error(APIError(FriendlyMessage(null, null, null, false, "Bir sorun oluştu.", ""), null, null))
        }
        emit(result)
    }

    suspend fun sendQrData(
        type: String,
        code: String,
        qr: String
    ): Flow<DataState<CancelAssignmentResponse>> = flow {
        emit(DataState.Loading())
        Log.d("sendQrData", "sendQrData: $type $code $qr")
        val result: DataState<CancelAssignmentResponse> = try {
            // The repository call sits inside the try, so network failures also end in the
            // fallback error instead of escaping the flow.
            val response = bsTrackingRepository.sendQrData(type, code, qr)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                DataState.Success(body)
            } else {
                DataState.Error(Gson().fromJson(response.errorBody()?.string(), APIError::class.java))
            }
        } catch (e: Exception) {
            // Fallback message when the request or the error parsing fails
            DataState.Error(APIError(FriendlyMessage(null, null, null, false, "Bir sorun oluştu.", ""), null, null))
        }
        // Each collection emits only two states: Loading first, then this result.
        emit(result)
    }
}

/*
 * Wraps two checklist repository calls in cold flows that report progress as DataState values, and
 * nothing runs until a collector subscribes. Each flow first emits Loading and then exactly one
 * result. A successful HTTP status gives Success with the response body. Any other status gives
 * Error with an APIError parsed by Gson from the error body. A thrown exception gives Error(null).
 */
package com.a101.sys.domain.usecase.bstracking

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestBody
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BSTrackingBottomChecklistUseCase
    (
    private val bsTrackingRepository: BSTrackingRepository
) {
    suspend fun getBottomCheckList(assignmentId: String, questionId: String): Flow<DataState<Any?>> = flow {
        emit(DataState.Loading())
        try {
            val response = bsTrackingRepository.getBottomCheckList(assignmentId, questionId)
            if (response.isSuccessful) {
                // The body can still be null on success, which is why the Success payload is
                // nullable.
                emit(DataState.Success(response.body()))
            } else {
                // Gson returns null for a null JSON string, so a missing error body also gives
                // Error(null); malformed JSON throws and is caught below.
                val error = Gson().fromJson(response.errorBody()?.string(), APIError::class.java)
                emit(DataState.Error(error))
            }
        } catch (e: Exception) {
            // Network failures and unparsable error bodies end up here alike, and the exception
            // itself is dropped.
            emit(DataState.Error(null))
        }
    }

    suspend fun postQueryToChecklistModule(body: QueryToCheckListModuleRequestBody): Flow<DataState<QueryToCheckListModuleRequestResponse?>> =
        flow {
            emit(DataState.Loading())
            try {
                // Follows the same Loading, then Success or Error, sequence as getBottomCheckList,
                // but with a typed response.
                var response = bsTrackingRepository.queryToChecklistModule(body)
                if (response.isSuccessful) {
                    emit(DataState.Success(response.body()))
                } else {
                    val error = Gson().fromJson(response.errorBody()?.string(), APIError::class.java)
                    emit(DataState.Error(error))
                }
            } catch (e: Exception) {
                emit(DataState.Error(null))
            }
        }

}

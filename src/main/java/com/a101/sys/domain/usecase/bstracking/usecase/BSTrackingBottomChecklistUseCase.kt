/*
 * Turns two checklist-related repository calls into cold flows, so nothing runs until a collector
 * subscribes. Each flow emits Loading, makes its call, then emits exactly one result and
 * completes. A 2xx response becomes Success, and a failed response has its error body parsed into
 * APIError. Any exception becomes Error without a payload.
 */
package com.a101.sys.domain.usecase.bstracking.usecase

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestBody
import com.a101.sys.data.model.bstracking.bottomsheet.QueryToCheckListModuleRequestResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BSTrackingBottomChecklistUseCase(
    private val bsTrackingRepository: BSTrackingRepository
) {

    suspend fun getBottomCheckList(assignmentId: String, questionId: String): Flow<DataState<GetBottomChecklistRequestResponse?>> =
        flow {
            // Emitted before the call so collectors can show progress while the request runs.
            emit(DataState.Loading())
            val result: DataState<GetBottomChecklistRequestResponse?> = try {
                val response =
                    bsTrackingRepository.getBottomCheckList(assignmentId, questionId)
                // isSuccessful means a 2xx status. A null body still counts as success and is
                // emitted as Success(null).
                if (response.raw().isSuccessful) {
                    DataState.Success(response.body())
                } else {
                    // A malformed error body makes Gson throw, and the catch below turns that into
                    // Error(null).
                    val apiError: APIError =
                        Gson().fromJson(response.errorBody()?.string(), APIError::class.java)
                    DataState.Error(apiError)
                }
            } catch (exception: Exception) {
                // The exception is dropped, so collectors cannot tell a network failure from a
                // parse failure.
                DataState.Error(null)
            }
            emit(result)
        }


    /**
     * Follows the same Loading-then-result sequence as getBottomCheckList, sending the request
     * body instead.
     */
    suspend fun postQueryToChecklistModule(queryToCheckListModuleRequestBody: QueryToCheckListModuleRequestBody): Flow<DataState<QueryToCheckListModuleRequestResponse?>> =
        flow {
            emit(DataState.Loading())
            val result: DataState<QueryToCheckListModuleRequestResponse?> = try {
                val response =
                    bsTrackingRepository.queryToChecklistModule(queryToCheckListModuleRequestBody)
                if (response.raw().isSuccessful) {
                    DataState.Success(response.body())
                } else {
                    val apiError: APIError =
                        Gson().fromJson(response.errorBody()?.string(), APIError::class.java)
                    DataState.Error(apiError)
                }
            } catch (exception: Exception) {
                DataState.Error(null)
            }
            emit(result)
        }
}

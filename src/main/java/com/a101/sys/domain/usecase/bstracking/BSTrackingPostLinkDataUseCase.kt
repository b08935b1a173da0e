/*
 * Exposes two link-data repository calls. The post call returns the raw Retrofit response, while
 * generic data is wrapped in a Loading-then-result flow.
 */
package com.a101.sys.domain.usecase.bstracking

import com.a101.sys.data.model.bstracking.BSTrackingPostLinkDataRequest
import com.a101.sys.data.model.bstracking.GenericDataRequest
import com.a101.sys.data.model.bstracking.GenericDataResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.data.model.base.BaseResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import kotlinx.coroutines.flow.flow

class BSTrackingPostLinkDataUseCase(private val bsTrackingRepository: BSTrackingRepository) {
    /**
     * No state wrapping here, so the caller must check isSuccessful and read the body itself.
     */
    suspend fun bsTrackingPostLinkData(request: BSTrackingPostLinkDataRequest): Response<BaseResponse> {
        return bsTrackingRepository.postLinkData(request)
    }

    suspend fun getGenericData(request: GenericDataRequest): Flow<DataState<GenericDataResponse?>> = flow {
        emit(DataState.Loading())
        try {
            val response = bsTrackingRepository.getGenericData(request)
            // Without a status check, a non-2xx reply still emits Success, whose body Retrofit
            // leaves null.
            emit(DataState.Success(response.body()))
        } catch (e: Exception) {
            emit(DataState.Error(null))
        }
    }
}

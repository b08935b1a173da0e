/*
 * Wraps one repository request for the stores of a target form in a cold Flow of DataState. It
 * emits Loading, builds the request from the arguments, and then emits Success with the body or
 * Error. Nothing runs until the flow is collected, and each collection sends the request again.
 */
package com.a101.sys.domain.usecase.bstracking

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormRequest
import com.a101.sys.data.model.bstracking.GetStoresForTargetFormResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStoresForTargetFormUseCase(private val bsTrackingRepository: BSTrackingRepository) {
    operator fun invoke(
        formId: String,
        latitude: String? = null,
        longitude: String? = null,
        distanceMin: Int? = null,
        distanceMax: Int? = null,
        region: String? = null,
        page: Int = 1,
        limit: Int = 20
    ): Flow<DataState<GetStoresForTargetFormResponse>> = flow {
        emit(DataState.Loading())
        val params = GetStoresForTargetFormRequest(
            formId = formId,
            latitude = latitude,
            longitude = longitude,
            distanceMin = distanceMin,
            distanceMax = distanceMax,
            region = region,
            page = page,
            limit = limit
        )
        val apiResponse = bsTrackingRepository.getStoresForTargetForm(params)
        // A null body yields Error with an APIError whose three fields are all null. Exceptions
        // thrown by the repository are not caught here and reach the collector.
        apiResponse.body()?.let { response ->
            emit(DataState.Success(response))
        } ?: emit(DataState.Error(APIError(null, null, null)))
    }
}

/*
 * Exposes the repository's store EBITDA report as a cold flow that mirrors its loading and error
 * states. The success payload goes to toReportState with an identity mapping, so it keeps its
 * type.
 */
package com.a101.sys.domain.usecase.reports.ebidta

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.data.model.storereports.StoreEbitdaReportPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetEbitdaUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetEbitdaParams, DataState<StoreEbitdaReportPayload>> {

    override operator fun invoke(params: GetEbitdaParams): Flow<DataState<StoreEbitdaReportPayload>> {
        return flow {
            storeReportsRepository.getStoreEbitdaReport(params.storeCode).collect {
                // Error and Loading are rebuilt as new instances, and only apiError is carried
                // over from an error.
                when (it) {
                    is DataState.Success -> emit(it.data.payload.toReportState { p -> p })
                    is DataState.Error -> emit(DataState.Error(it.apiError))
                    is DataState.Loading -> emit(DataState.Loading())
                }
            }
        }
    }
}

/*
 * Re-emits the repository's store customer stream as a new flow of DataState, rebuilding each
 * success, error and loading state with the same content. The flow builder is cold, so the
 * repository is asked again each time the result is collected.
 */
package com.a101.sys.domain.usecase.reports.customercounts

import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCustomerCountReportUseCase(private val storeReportsRepository: StoreReportsRepository): IUseCase<GetCustomerCountParams, DataState<StoreInstantTurnoverReportResponse>> {
    override fun invoke(
        params: GetCustomerCountParams
    ): Flow<DataState<StoreInstantTurnoverReportResponse>> {
        return flow{
            val flowCollector = this
            // Emissions go through the outer builder's collector and keep the repository's order.
            // A Loading state carries nothing across, since a fresh instance is sent.
            storeReportsRepository.getStoreCustomer(params.storeCode).collect { value ->
                when(value) {
                    is DataState.Success -> {
                        flowCollector.emit(DataState.Success(value.data))
                    }
                    is DataState.Error -> {
                        flowCollector.emit(DataState.Error(value.apiError))
                    }
                    is DataState.Loading -> {
                        flowCollector.emit(DataState.Loading())
                    }
                }
            }
        }
    }
}

/*
 * Turns the repository's average-customer-count report stream for one store into a domain flow of
 * report states. invoke builds a cold flow, so the repository is called again each time the result
 * is collected. Every upstream state is relayed in order: Loading and Error are rebuilt, and
 * Success has its payload mapped through toReportState with the report mapper.
 */
package com.a101.sys.domain.usecase.reports.averagecustomercount

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreAvgCustomerCountReportMapper
import com.a101.sys.data.model.storereports.StoreAvgCustomerCountReportPayload
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAverageCustomerCountDataUseCase(
    private val storeReportsRepository: StoreReportsRepository,
) : IUseCase<GetAverageCustomerCountParams, DataState<StoreAvgCustomerCountReportPayload>> {
    override fun invoke(params: GetAverageCustomerCountParams): Flow<DataState<StoreAvgCustomerCountReportPayload>> =
        flow {
            storeReportsRepository.getStoreAverageCustomerCountReport(params.storeCode).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        this@flow.emit(DataState.Loading())
                    }

                    is DataState.Success -> emit(dataState.data.payload.toReportState(StoreAvgCustomerCountReportMapper::fromEntity))

                    is DataState.Error -> emit(DataState.Error(dataState.apiError))
                }
            }
        }
}

/*
 * Turns the repository's cash difference report stream for one store into a flow of report states.
 * Each upstream state is collected inside a new flow builder and re-emitted, and successful
 * payloads go through toReportState with StoreCashDifferenceReportMapper.
 */
package com.a101.sys.domain.usecase.reports.cashdifference

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreCashDifferenceReportMapper
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow

class GetCashDifferenceDataUseCase(
    private val storeReportsRepository: StoreReportsRepository
) : IUseCase<GetCashDifferenceParams, DataState<List<StoreCashDifferenceReportDTO>>> {

    override fun invoke(params: GetCashDifferenceParams): Flow<DataState<List<StoreCashDifferenceReportDTO>>> =
        kotlinx.coroutines.flow.flow {
            // Nothing is fetched until the returned flow is collected, and each collector triggers
            // its own upstream collection.
            storeReportsRepository.getStoreCashDifferenceReport(params.storeCode).collect { state ->
                when (state) {
                    is DataState.Success -> {
                        // Return wrapped list directly, even if it's empty
                        emit(state.data.payload.toReportState(StoreCashDifferenceReportMapper::mapFromEntity))
                    }
                    is DataState.Error -> {
                        // Only the API error is carried over: fresh Error and Loading instances
                        // are emitted rather than the upstream objects being forwarded.
                        emit(DataState.Error(state.apiError))
                    }
                    is DataState.Loading -> {
                        emit(DataState.Loading())
                    }
                }
            }
        }
}

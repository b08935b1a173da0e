/*
 * Relays the store-reports repository's fruit-and-vegetables flows, emitting one state for each
 * upstream state. invoke turns a successful payload into a report state through toReportState and
 * the mapper. The monthly method passes successful data through unchanged. In both, an error is
 * re-emitted carrying only its apiError, and loading becomes a new Loading instance.
 */
package com.a101.sys.domain.usecase.reports.fruitandvegetables

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreFruitAndVegetablesTurnoverReportMapper
import com.a101.sys.data.model.MonthlyReports
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetFruitAndVegetablesTurnoverReportUseCase(private val storeReportsRepository: StoreReportsRepository) : IUseCase<GetLoomisParams, DataState<StoreFruitAndVegetablesTurnoverReportDTO>> {


    /**
     * The repository flow is collected only when the returned flow is collected, and emissions
     * keep the upstream order.
     */
    override fun invoke(params: GetLoomisParams): Flow<DataState<StoreFruitAndVegetablesTurnoverReportDTO>> = flow {
        storeReportsRepository.getStoreFruitAndVegetablesTurnoverReport(params.storeCode).collect { state ->
            when (state) {
                is DataState.Success -> emit(state.data.payload.toReportState(StoreFruitAndVegetablesTurnoverReportMapper::fromEntity))
                is DataState.Error -> emit(DataState.Error(state.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }

    /**
     * Queries the fruit-and-vegetables monthly report for the given store code, and rewraps the
     * MonthlyReports data as it is.
     */
    fun getBreadTurnoverMonthlyReport(storeCode: String): Flow<DataState<MonthlyReports>> = flow {
        storeReportsRepository.getFruitAndVegetablesTurnoverMonthlyReport(storeCode).collect { state ->
            when (state) {
                is DataState.Success -> emit(DataState.Success(state.data))
                is DataState.Error -> emit(DataState.Error(state.apiError))
                is DataState.Loading -> emit(DataState.Loading())
            }
        }
    }
}

/*
 * Exposes two cold flows for a store's bread turnover: the main report through invoke, and a
 * monthly report through a separate method. Both collect a repository flow and relay Loading,
 * Success and Error in order. Only the main report maps its payload. The monthly one passes its
 * data through as it is.
 */
package com.a101.sys.domain.usecase.reports.breadturnover

import com.a101.sys.domain.mapper.storereports.StoreFruitAndVegetablesTurnoverReportMapper
import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.data.model.MonthlyReports
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBreadTurnoverReportUseCase(
    private val storeReportsRepository: StoreReportsRepository,
) : IUseCase<GetBreadParams, DataState<StoreFruitAndVegetablesTurnoverReportDTO>> {
    override fun invoke(params: GetBreadParams): Flow<DataState<StoreFruitAndVegetablesTurnoverReportDTO>> =
        flow {
            storeReportsRepository.getStoreBreadTurnoverReport(params.storeCode).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        this@flow.emit(DataState.Loading())
                    }

                    is DataState.Success -> emit(dataState.data.payload.toReportState(StoreFruitAndVegetablesTurnoverReportMapper::fromEntity))

                    is DataState.Error -> emit(DataState.Error(dataState.apiError))
                }
            }
        }

    /**
     * Rewraps the repository's MonthlyReports as a new Success without unwrapping a payload or
     * calling a mapper. It is not part of the IUseCase contract, so callers must invoke it by
     * name.
     */
    fun getBreadTurnoverMonthlyReport(storeCode: String): Flow<DataState<MonthlyReports>> =
        flow {
            storeReportsRepository.getBreadTurnoverMonthlyReport(storeCode).collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        this@flow.emit(DataState.Loading())
                    }

                    is DataState.Success -> emit(DataState.Success(dataState.data))

                    is DataState.Error -> emit(DataState.Error(dataState.apiError))
                }
            }
        }
}

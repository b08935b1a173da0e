/*
 * Turns the repository's stock-day report flow into a flow of report states. Loading and error
 * states pass through. A successful payload goes through toReportState, whose lambda maps the
 * entities with StoreStockDayReportMapper and sorts them by stock day, highest first.
 */
package com.a101.sys.domain.usecase.reports.stockday

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreStockDayReportMapper
import com.a101.sys.data.model.storereports.StoreStockDayReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStockDayDataUseCase(private val storeReportsRepository: StoreReportsRepository) :
    IUseCase<GetStockDayParams, DataState<List<StoreStockDayReportDTO>>> {
    override operator fun invoke(params: GetStockDayParams): Flow<DataState<List<StoreStockDayReportDTO>>> =
        flow {
            storeReportsRepository.getStoreStockDayReport(params.storeCode)
                .collect { state ->
                    when (state) {
                        is DataState.Success -> emit(state.data.payload.toReportState { p -> getDataSortedDescending(StoreStockDayReportMapper.mapFromEntity(p)) })
                        is DataState.Error -> emit(DataState.Error(state.apiError))
                        is DataState.Loading -> emit(DataState.Loading())
                    }
                }
        }
    
    /**
     * Example: stockDay "1.250" becomes 1250 and "87" stays 87, so the 1250 row comes first. A
     * value that still holds other characters after stripping makes toInt throw
     * NumberFormatException, and that exception ends the flow.
     */
    private fun getDataSortedDescending(list: List<StoreStockDayReportDTO>): List<StoreStockDayReportDTO> {
        // stockDay is a formatted number; separators are stripped before parsing
        return list.sortedByDescending { it.stockDay.replace(".", "").replace(" ", "").toInt() }
    }
}

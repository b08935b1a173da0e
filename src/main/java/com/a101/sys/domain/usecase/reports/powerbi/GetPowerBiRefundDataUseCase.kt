/*
 * Loads the store stock-day report, maps each success payload to DTOs sorted by piece count, and
 * re-emits loading and error states unchanged.
 */
package com.a101.sys.domain.usecase.reports.powerbi

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreStockDayReportMapper
import com.a101.sys.data.model.storereports.StoreStockDayReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPowerBiRefundDataUseCase(
    private val storeReportsRepository: StoreReportsRepository,
) : IUseCase<GetPowerBiRefundParams, DataState<List<StoreStockDayReportDTO>>> {
    override fun invoke(params: GetPowerBiRefundParams): Flow<DataState<List<StoreStockDayReportDTO>>> = flow {
        storeReportsRepository.getStoreStockDayReport("").collect { state ->
            if (state is DataState.Success) {
                // The lambda given to toReportState maps the payload's entities to DTOs and sorts
                // them, so collectors receive the list largest first.
                emit(state.data.payload.toReportState { p -> getDataSortedDescending(list = StoreStockDayReportMapper.mapFromEntity(p)) })
            } else if (state is DataState.Error) {
                emit(DataState.Error(apiError = state.apiError))
            } else if (state is DataState.Loading) {
                emit(DataState.Loading())
            }
        }
    }

    /**
     * Orders by piece converted to Int, highest first; e.g. pieces 3, 10, 7 become 10, 7, 3. The
     * sort is stable, so equal counts keep their mapped order.
     */
    private fun getDataSortedDescending(list: List<StoreStockDayReportDTO>): List<StoreStockDayReportDTO> {
        return list.sortedByDescending { item ->
            item.piece.toInt()
        }
    }
}

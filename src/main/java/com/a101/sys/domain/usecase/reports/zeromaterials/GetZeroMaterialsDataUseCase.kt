/*
 * Turns the repository's zero-stock report stream for one store into this use case's stream.
 * Loading and Error states are re-emitted, and each Success payload is mapped to rows sorted by
 * material day count, highest first. A separate method passes through the repository's count
 * lookup.
 */
package com.a101.sys.domain.usecase.reports.zeromaterials

import com.a101.sys.domain.usecase.reports.toReportState
import com.a101.sys.domain.mapper.storereports.StoreZeroStockReportMapper
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.model.storereports.StoreZeroStockReportDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.flow

class GetZeroMaterialsDataUseCase(
    private val storeReportsRepository: StoreReportsRepository
) :
    IUseCase<GetZeroMaterialsParams, DataState<List<StoreZeroStockReportDTO>>> {
    override fun invoke(params: GetZeroMaterialsParams): Flow<DataState<List<StoreZeroStockReportDTO>>> =
        flow {
            storeReportsRepository.getStoreZeroStockReport(params.storeCode).collect {
                when (it) {
                    is DataState.Loading -> emit(DataState.Loading())
                    is DataState.Success -> {
                        // Sorting happens after mapping, inside the function given to
                        // toReportState, so rows reach callers already ordered.
                        emit(it.data.payload.toReportState { p -> getDataSortedDescending(StoreZeroStockReportMapper.mapFromEntity(p)) })
                    }

                    is DataState.Error -> emit(DataState.Error(it.apiError))
                }
            }
        }

    suspend fun getZeroMaterialCount(storeCode: String) =
        storeReportsRepository.getZeroMaterialCount(storeCode)

    private fun getDataSortedDescending(list: List<StoreZeroStockReportDTO>): List<StoreZeroStockReportDTO> {
        // Example: day counts 3, 10 and 7 come out as 10, 7, 3. Rows with equal counts keep their
        // mapped order, because the sort is stable.
        return list.sortedByDescending { it.materialDayCount.toInt() }
    }
}

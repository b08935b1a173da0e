/*
 * Turns the repository's region inventory cumulative stream for one store into a stream of
 * RegionInventoryCumulativeDTO states. The use case holds only the repository. invoke asks it for
 * the store's flow and maps each emitted DataState: on success it copies the response payload
 * field by field, and errors and loading pass through as the same kind of state. Nothing is mapped
 * until the returned flow is collected.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetRegionInventoryCumulativeUseCase(
    private val storeReportsRepository: StoreReportsRepository
) {
    /**
     * Declared as a suspend operator, so callers write useCase(params) from a coroutine. The
     * repository call happens here, while the mapping runs only as the result is collected.
     */
    suspend operator fun invoke(
        params: GetRegionInventoryCumulativeParams
    ): Flow<DataState<RegionInventoryCumulativeDTO?>> {
        // Only params.storeCode reaches the repository. Each DataState is mapped one to one, so
        // the order and count of emissions stay as the repository sends them.
        return storeReportsRepository.getRegionInventoryCumulative(params.storeCode).map { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    // A success with no payload becomes Success(null) rather than an error.
                    // Otherwise orEmpty() turns each nullable payload field into an empty value,
                    // so the DTO holds no null in these fields.
                    DataState.Success(dataState.data.payload?.let { payload ->
                        RegionInventoryCumulativeDTO(
                            totalSalesRevenue = payload.totalSalesRevenue.orEmpty(),
                            partialSalesRevenue = payload.partialSalesRevenue.orEmpty(),
                            continuousSalesRevenue = payload.continuousSalesRevenue.orEmpty(),
                            totalDifferenceAmount = payload.totalDifferenceAmount.orEmpty(),
                            partialDifferenceAmount = payload.partialDifferenceAmount.orEmpty(),
                            continuousDifferenceAmount = payload.continuousDifferenceAmount.orEmpty(),
                            totalWasteAmount = payload.totalWasteAmount.orEmpty(),
                            partialWasteAmount = payload.partialWasteAmount.orEmpty(),
                            continuousWasteAmount = payload.continuousWasteAmount.orEmpty(),
                            totalPartialAmount = payload.totalPartialAmount.orEmpty(),
                            partialPartAmount = payload.partialPartAmount.orEmpty(),
                            continuousPartialAmount = payload.continuousPartialAmount.orEmpty(),
                            totalDeficitAmount = payload.totalDeficitAmount.orEmpty(),
                            partialDeficitAmount = payload.partialDeficitAmount.orEmpty(),
                            continuousDeficitAmount = payload.continuousDeficitAmount.orEmpty(),
                            totalInventoryRate = payload.totalInventoryRate.orEmpty(),
                            partialInventoryRate = payload.partialInventoryRate.orEmpty(),
                            continuousInventoryRate = payload.continuousInventoryRate.orEmpty(),
                            sortByTotalBS = payload.sortByTotalBS.orEmpty(),
                            sortByTotalSM = payload.sortByTotalSM.orEmpty(),
                            sortByTotalGM = payload.sortByTotalGM.orEmpty(),
                            sortByTotalOC = payload.sortByTotalOC.orEmpty(),
                            totalBSCount = payload.totalBSCount.orEmpty(),
                            totalSMCount = payload.totalSMCount.orEmpty(),
                            totalGMCount = payload.totalGMCount.orEmpty(),
                            totalOCCount = payload.totalOCCount.orEmpty(),
                            cumulativeDateRange = payload.cumulativeDateRange.orEmpty()
                        )
                    })
                }

                is DataState.Error -> DataState.Error(dataState.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        }
    }
}

/*
 * Maps each repository state for one store's combined inventory cumulative report to a state
 * carrying a CombinedInventoryCumulativeDTO. Success payloads are rebuilt field by field, with
 * null fields replaced by empty strings. Errors keep only their API error, and loading states are
 * recreated. Unlike the cash difference use case, this is a suspend operator that transforms the
 * stream with map rather than a flow builder.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCombinedInventoryCumulativeUseCase(
    private val storeReportsRepository: StoreReportsRepository
) {
    /**
     * The repository is called when invoke runs, but the mapping below runs only as the returned
     * flow is collected, once for each state.
     */
    suspend operator fun invoke(params: GetCombinedInventoryCumulativeParams): Flow<DataState<CombinedInventoryCumulativeDTO?>> {
        return storeReportsRepository.getCombinedInventoryCumulative(params.storeCode).map { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    // The payload may be null. In that case the let block is skipped and Success
                    // is emitted with a null DTO, so callers must handle Success(null).
                    val payload = dataState.data.payload
                    // Every field defaults to an empty string. For example, a payload with
                    // totalSalesRevenue null yields totalSalesRevenue "", so consumers cannot tell
                    // a missing value from a blank one.
                    val dto = payload?.let {
                        CombinedInventoryCumulativeDTO(
                            totalSalesRevenue = it.totalSalesRevenue ?: "",
                            partialSalesRevenue = it.partialSalesRevenue ?: "",
                            continuousSalesRevenue = it.continuousSalesRevenue ?: "",
                            totalDifferenceAmount = it.totalDifferenceAmount ?: "",
                            partialDifferenceAmount = it.partialDifferenceAmount ?: "",
                            continuousDifferenceAmount = it.continuousDifferenceAmount ?: "",
                            totalWasteAmount = it.totalWasteAmount ?: "",
                            partialWasteAmount = it.partialWasteAmount ?: "",
                            continuousWasteAmount = it.continuousWasteAmount ?: "",
                            totalPartialAmount = it.totalPartialAmount ?: "",
                            partialPartAmount = it.partialPartAmount ?: "",
                            continuousPartialAmount = it.continuousPartialAmount ?: "",
                            totalDeficitAmount = it.totalDeficitAmount ?: "",
                            partialDeficitAmount = it.partialDeficitAmount ?: "",
                            continuousDeficitAmount = it.continuousDeficitAmount ?: "",
                            totalInventoryRate = it.totalInventoryRate ?: "",
                            partialInventoryRate = it.partialInventoryRate ?: "",
                            continuousInventoryRate = it.continuousInventoryRate ?: "",
                            sortByTotalBS = it.sortByTotalBS ?: "",
                            sortByTotalSM = it.sortByTotalSM ?: "",
                            sortByTotalGM = it.sortByTotalGM ?: "",
                            sortByTotalOC = it.sortByTotalOC ?: "",
                            totalBSCount = it.totalBSCount ?: "",
                            totalSMCount = it.totalSMCount ?: "",
                            totalGMCount = it.totalGMCount ?: "",
                            totalOCCount = it.totalOCCount ?: "",
                            cumulativeDateRange = it.cumulativeDateRange ?: ""
                        )
                    }
                    DataState.Success(dto)
                }
                is DataState.Error -> DataState.Error(dataState.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        }
    }
}

/*
 * Turns the repository's partial inventory cumulative report stream for one store into a stream of
 * PartialInventoryCumulativeDTO states. It follows the same path as the continuous use case, but
 * with food, non-food and cold groups instead of meat-chicken, bread and fruit-and-vegetable ones.
 * invoke requests the report for params.storeCode and maps every DataState emitted. Successes wrap
 * a DTO copied from the payload, and errors and loading states go through without report data.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Depends only on StoreReportsRepository and caches nothing, so every invoke calls the repository
 * again for the given store.
 */
class GetPartialInventoryCumulativeUseCase(private val storeReportsRepository: StoreReportsRepository) {

    /**
     * map converts each emission on its own once the flow is collected, keeping their order. For
     * example, an upstream Loading followed by a Success yields Loading() and then Success(dto). A
     * null inside Success means the response had no payload, not that the call failed.
     */
    suspend operator fun invoke(params: GetPartialInventoryCumulativeParams): Flow<DataState<PartialInventoryCumulativeDTO?>> =
        storeReportsRepository.getPartialInventoryCumulative(params.storeCode).map {
            // The when expression must stay exhaustive over DataState. Payload values are passed
            // through unchanged with no arithmetic, so totals are not checked against their parts.
            // For example, totalSalesRevenue is copied as sent even if it differs from the sum of
            // the food, non-food and cold revenues. Named arguments make the order irrelevant, but
            // a new DTO parameter without a default must be added here.
            when (it) {
                is DataState.Success -> DataState.Success(
                    it.data.payload?.let { payload ->
                        PartialInventoryCumulativeDTO(
                            totalSalesRevenue = payload.totalSalesRevenue,
                            foodSalesRevenue = payload.foodSalesRevenue,
                            nonFoodSalesRevenue = payload.nonFoodSalesRevenue,
                            coldSalesRevenue = payload.coldSalesRevenue,
                            totalDifferenceAmount = payload.totalDifferenceAmount,
                            foodDifferenceAmount = payload.foodDifferenceAmount,
                            nonFoodDifferenceAmount = payload.nonFoodDifferenceAmount,
                            coldDifferenceAmount = payload.coldDifferenceAmount,
                            totalWasteAmount = payload.totalWasteAmount,
                            foodWasteAmount = payload.foodWasteAmount,
                            nonFoodWasteAmount = payload.nonFoodWasteAmount,
                            coldWasteAmount = payload.coldWasteAmount,
                            totalPartialAmount = payload.totalPartialAmount,
                            foodPartialAmount = payload.foodPartialAmount,
                            nonFoodPartialAmount = payload.nonFoodPartialAmount,
                            coldPartialAmount = payload.coldPartialAmount,
                            totalDeficitAmount = payload.totalDeficitAmount,
                            foodDeficitAmount = payload.foodDeficitAmount,
                            nonFoodDeficitAmount = payload.nonFoodDeficitAmount,
                            coldDeficitAmount = payload.coldDeficitAmount,
                            totalInventoryRate = payload.totalInventoryRate,
                            foodInventoryRate = payload.foodInventoryRate,
                            nonFoodInventoryRate = payload.nonFoodInventoryRate,
                            coldInventoryRate = payload.coldInventoryRate,
                            sortByFoodBS = payload.sortByFoodBS,
                            sortByFoodSM = payload.sortByFoodSM,
                            sortByFoodGM = payload.sortByFoodGM,
                            sortByFoodOC = payload.sortByFoodOC,
                            sortByColdBS = payload.sortByColdBS,
                            sortByColdSM = payload.sortByColdSM,
                            sortByColdGM = payload.sortByColdGM,
                            sortByColdOC = payload.sortByColdOC,
                            sortByNonFoodBS = payload.sortByNonFoodBS,
                            sortByNonFoodSM = payload.sortByNonFoodSM,
                            sortByNonFoodGM = payload.sortByNonFoodGM,
                            sortByNonFoodOC = payload.sortByNonFoodOC,
                            sortByGrandTotalBS = payload.sortByGrandTotalBS,
                            sortByGrandTotalSM = payload.sortByGrandTotalSM,
                            sortByGrandTotalGM = payload.sortByGrandTotalGM,
                            sortByGrandTotalOC = payload.sortByGrandTotalOC,
                            totalBSCount = payload.totalBSCount,
                            totalSMCount = payload.totalSMCount,
                            totalGMCount = payload.totalGMCount,
                            totalOCCount = payload.totalOCCount,
                            cumulativeDateRange = payload.cumulativeDateRange
                        )
                    }
                )
                is DataState.Error -> DataState.Error(it.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        }
}

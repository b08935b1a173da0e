/*
 * Turns the repository's continuous inventory cumulative report stream for one store into a stream
 * of ContinuousInventoryCumulativeDTO states. invoke asks StoreReportsRepository for the report
 * matching the store code in the params, then maps every emitted DataState. Successes are rebuilt
 * around a DTO copied field by field from the response payload, while errors and loading states
 * are passed on without report data. The class keeps no state of its own beyond the repository
 * reference.
 */
package com.a101.sys.domain.usecase.reports.cumulative

import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeDTO
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreReportsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the repository it is given, so one instance can serve any number of stores; the store
 * is chosen per call through the params object.
 */
class GetContinuousInventoryCumulativeUseCase(private val storeReportsRepository: StoreReportsRepository) {

    /**
     * The repository method is called when invoke runs, but map only attaches the conversion,
     * which then runs once per emission after the returned flow is collected. The report is
     * nullable inside DataState because a successful response may carry no payload. Callers must
     * call invoke from a coroutine, since it is a suspend function.
     */
    suspend operator fun invoke(params: GetContinuousInventoryCumulativeParams): Flow<DataState<ContinuousInventoryCumulativeDTO?>> =
        storeReportsRepository.getContinuousInventoryCumulative(params.storeCode).map {
            // This when is used as an expression, so it must cover every DataState subtype, and
            // adding a subtype needs a branch here. A Success whose payload is null becomes
            // Success(null) rather than an error, so an empty response still reaches collectors as
            // a success and they must handle a null report. Error keeps only apiError, and Loading
            // is rebuilt with no arguments. Every DTO argument is named, so field order does not
            // matter, but a new DTO parameter without a default must be mapped here.
            when (it) {
                is DataState.Success -> DataState.Success(
                    it.data.payload?.let { payload ->
                        ContinuousInventoryCumulativeDTO(
                            totalSalesRevenue = payload.totalSalesRevenue,
                            meatChickenSalesRevenue = payload.meatChickenSalesRevenue,
                            breadSalesRevenue = payload.breadSalesRevenue,
                            fruitAndVegetablesSalesRevenue = payload.fruitAndVegetablesSalesRevenue,
                            totalDifferenceAmount = payload.totalDifferenceAmount,
                            meatChickenDifferenceAmount = payload.meatChickenDifferenceAmount,
                            breadDifferenceAmount = payload.breadDifferenceAmount,
                            fruitAndVegetablesDifferenceAmount = payload.fruitAndVegetablesDifferenceAmount,
                            totalWasteAmount = payload.totalWasteAmount,
                            meatChickenWasteAmount = payload.meatChickenWasteAmount,
                            breadWasteAmount = payload.breadWasteAmount,
                            fruitAndVegetablesWasteAmount = payload.fruitAndVegetablesWasteAmount,
                            totalPartialAmount = payload.totalPartialAmount,
                            meatChickenPartialAmount = payload.meatChickenPartialAmount,
                            breadPartialAmount = payload.breadPartialAmount,
                            fruitAndVegetablesPartialAmount = payload.fruitAndVegetablesPartialAmount,
                            totalDeficitAmount = payload.totalDeficitAmount,
                            meatChickenDeficitAmount = payload.meatChickenDeficitAmount,
                            breadDeficitAmount = payload.breadDeficitAmount,
                            fruitAndVegetablesDeficitAmount = payload.fruitAndVegetablesDeficitAmount,
                            totalInventoryRate = payload.totalInventoryRate,
                            meatChickenInventoryRate = payload.meatChickenInventoryRate,
                            breadInventoryRate = payload.breadInventoryRate,
                            fruitAndVegetablesInventoryRate = payload.fruitAndVegetablesInventoryRate,
                            sortByMeatChickenBS = payload.sortByMeatChickenBS,
                            sortByMeatChickenSM = payload.sortByMeatChickenSM,
                            sortByMeatChickenGM = payload.sortByMeatChickenGM,
                            sortByMeatChickenOC = payload.sortByMeatChickenOC,
                            sortByFruitAndVegetablesBS = payload.sortByFruitAndVegetablesBS,
                            sortByFruitAndVegetablesSM = payload.sortByFruitAndVegetablesSM,
                            sortByFruitAndVegetablesGM = payload.sortByFruitAndVegetablesGM,
                            sortByFruitAndVegetablesOC = payload.sortByFruitAndVegetablesOC,
                            sortByBreadBS = payload.sortByBreadBS,
                            sortByBreadSM = payload.sortByBreadSM,
                            sortByBreadGM = payload.sortByBreadGM,
                            sortByBreadOC = payload.sortByBreadOC,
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

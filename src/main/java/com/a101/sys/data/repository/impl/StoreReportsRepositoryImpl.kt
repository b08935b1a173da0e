/*
 * Answers the store report and inventory queries of StoreReportsRepository by delegating each call
 * to the single remote data source the repository holds. Most methods are one-line pass-throughs
 * whose result type is inferred from the matching remote call. They add no error handling, so
 * whatever the source returns or throws reaches the caller unchanged. The two inventory streams
 * work differently: they defer the remote call into a cold flow, route failures through
 * emitNullError inside catch, and move their upstream work onto Dispatchers.IO. No state is shared
 * between calls beyond the injected source, so the methods can be called in any order.
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest
import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource
import com.a101.sys.domain.repository.StoreReportsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The only dependency is the remote source passed to the constructor. The class keeps no cache or
 * mutable state, so every call goes to the source again.
 */
class StoreReportsRepositoryImpl(private val storeReportsRemoteDataSource: StoreReportsRemoteDataSource) : StoreReportsRepository {

    /**
     * Because the return type is inferred, changing the remote source's return type for this or
     * any other pass-through also changes this override's type. Compilation then fails unless it
     * still matches the StoreReportsRepository declaration.
     */
    override suspend fun getInventoryStores() = storeReportsRemoteDataSource
        .getInventoryStores()

    override suspend fun getInventoryDates() = storeReportsRemoteDataSource
        .getInventoryDates()

    /**
     * Operator order matters here. The StoreInventoryContinuallyFlow wrapper is applied before
     * catch, so catch covers exceptions from both the remote flow and the wrapper. flowOn comes
     * last, so the remote call, the wrapper and the catch handler all run on Dispatchers.IO, while
     * downstream collection stays on the caller's context. Exceptions thrown by the downstream
     * collector are not intercepted by this catch.
     */
    override suspend fun getStoreInventoryContinually(storeCode: String)= flow {
        // Calling the source inside the flow builder defers the call until collection, so a
        // failure from the call itself, not just from the stream it returns, reaches the catch
        // below. Calling it outside the builder would throw straight out of this method instead.
        emitAll(storeReportsRemoteDataSource.getStoreInventoryContinually(storeCode))
    }.let { StoreInventoryContinuallyFlow(it) }.catch { e ->
        emitNullError(e)
    }.flowOn(Dispatchers.IO)

    override suspend fun getStoreTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreTurnoverReport(storeCode)


    override suspend fun getStoreFruitAndVegetablesTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreFruitAndVegetablesTurnoverReport(storeCode)

    override suspend fun getStoreZeroStockReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreZeroStockReport(storeCode)

    override suspend fun getStoreInstantTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreInstantTurnoverReport(storeCode)

    override suspend fun getStoreInstantTurnoverReportTotal(storeCode: String) = storeReportsRemoteDataSource
        .getStoreInstantTurnoverReportTotal(storeCode)

    override suspend fun getStoreAverageTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreAverageTurnoverReport(storeCode)

    override suspend fun getStoreAverageCustomerCountReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreAverageCustomerCountReport(storeCode)

    override suspend fun getStorePerformanceDailyReport(storeCode: String) = storeReportsRemoteDataSource
        .getStorePerformanceDailyReport(storeCode)

    override suspend fun getStorePerformanceMonthlyReport(storeCode: String) = storeReportsRemoteDataSource
        .getStorePerformanceMonthlyReport(storeCode)

    override suspend fun getStorePerformanceYearlyReport(storeCode: String) = storeReportsRemoteDataSource
        .getStorePerformanceYearlyReport(storeCode)


    override suspend fun getStoreMaterialsNotForSaleReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreMaterialsNotForSaleReport(storeCode)

    override suspend fun getStoreEbitdaReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreEbitdaReport(storeCode)

    override suspend fun getStoreCashDifferenceReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreCashDifferenceReport(storeCode)

    override suspend fun getStoreBreadTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreBreadTurnoverReport(storeCode)

    override suspend fun getStoreCustomer(storeCode: String) = storeReportsRemoteDataSource
        .getStoreCustomer(storeCode)

    override suspend fun getStorePerformanceReport(storeCode: String) = storeReportsRemoteDataSource
        .getStorePerformanceReport(storeCode)

    override suspend fun getZeroMaterialCount(storeCode: String) = storeReportsRemoteDataSource
        .getZeroMaterialCount(storeCode)

    override suspend fun getStoreEnergyMonitoringReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreEnergyMonitoringReport(storeCode)

    override suspend fun getStoreMethodAuditReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreMethodAuditReport(storeCode)

    override suspend fun getStorePiecemealReport(storeCode: String) = storeReportsRemoteDataSource
        .getStorePiecemealReport(storeCode)

    override suspend fun getStoreStockDayReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreStockDayReport(storeCode)

    override suspend fun getStoreTurnoverMonthlyReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreTurnoverMonthlyReport(storeCode)

    override suspend fun getHourlyMeatChickenTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getHourlyMeatChickenTurnoverReport(storeCode)

    override suspend fun getMonthlyMeatChickenTurnoverReport(storeCode: String) = storeReportsRemoteDataSource
        .getMonthlyMeatChickenTurnoverReport(storeCode)

    override suspend fun getFruitAndVegetablesTurnoverMonthlyReport(storeCode: String) = storeReportsRemoteDataSource
        .getFruitAndVegetablesTurnoverMonthlyReport(storeCode)

    override suspend fun getBreadTurnoverMonthlyReport(storeCode: String) = storeReportsRemoteDataSource
        .getBreadTurnoverMonthlyReport(storeCode)

    override suspend fun getStoreLoomisReport(storeCode: String) = storeReportsRemoteDataSource
        .getStoreLoomisReport(storeCode)

    /**
     * The repository method name drops the Store prefix that the source method uses. isDelisted is
     * forwarded unchanged, so any filtering by it is left to the source.
     */
    override suspend fun getDelistProductsReport(storeCode: String, isDelisted: Boolean) = storeReportsRemoteDataSource
        .getStoreDelistProductsReport(storeCode, isDelisted)

    override suspend fun getContinuousInventoryCumulative(storeCode: String) = storeReportsRemoteDataSource
        .getContinuousInventoryCumulative(storeCode)

    override suspend fun getPartialInventoryCumulative(storeCode: String) = storeReportsRemoteDataSource
        .getPartialInventoryCumulative(storeCode)

    override suspend fun getCombinedInventoryCumulative(storeCode: String) = storeReportsRemoteDataSource
        .getCombinedInventoryCumulative(storeCode)

    override suspend fun getRegionInventoryCumulative(storeCode: String) = storeReportsRemoteDataSource
        .getRegionInventoryCumulative(storeCode)

    override suspend fun getInventoryTypes() = storeReportsRemoteDataSource
        .getInventoryTypes()

    /**
     * Follows the same deferred-call, catch and Dispatchers.IO pattern as
     * getStoreInventoryContinually, but the remote flow is emitted directly with no wrapper around
     * it.
     */
    override suspend fun getInventorySales(storeCode: String) = flow { emitAll(storeReportsRemoteDataSource.getInventorySales(storeCode)) }
        .catch { e ->
            emitNullError(e)
        }.flowOn(Dispatchers.IO)

    /**
     * Arguments are forwarded in the same order, id first and storeCode second, so the parameter
     * order must stay in step with the source's signature.
     */
    override suspend fun getInventoryProducts(id: Int, storeCode: String) = storeReportsRemoteDataSource
        .getInventoryProducts(id, storeCode)

    /**
     * Unlike the two inventory streams, this call and the write calls that follow have no catch,
     * so a failure from the source propagates to the caller.
     */
    override suspend fun approveInventory(storeCode: String, inventoryCode: String) = storeReportsRemoteDataSource
        .approveInventory(storeCode, inventoryCode)

    override suspend fun updateInventory(request: InventoryProductsUpdateRequest) = storeReportsRemoteDataSource
        .updateInventory(request)

    override suspend fun createPlanning(storeCode: String, request: CreateInventoryRequest) = storeReportsRemoteDataSource
        .createPlanning(storeCode, request)
}

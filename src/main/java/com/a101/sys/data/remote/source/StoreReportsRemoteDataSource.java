package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.inventory.CreateInventoryRequest;
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest;

import kotlin.coroutines.Continuation;

/**
 * Most calls take one store sapCode, suspend, and resume with a Flow whose contents the
 * implementation defines.
 */
public interface StoreReportsRemoteDataSource {

    Object getStoreZeroStockReport(String sapCode, Continuation<? super Flow> continuation);

    Object getFruitAndVegetablesTurnoverMonthlyReport(String sapCode, Continuation<? super Flow> continuation);

    Object getMonthlyMeatChickenTurnoverReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStorePerformanceReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStorePerformanceYearlyReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStorePerformanceMonthlyReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStorePerformanceDailyReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreTurnoverReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreTurnoverMonthlyReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreFruitAndVegetablesTurnoverReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreInstantTurnoverReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreInstantTurnoverReportTotal(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreCashDifferenceReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreEbitdaReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStorePiecemealReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreLoomisReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreInventoryContinually(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreAverageCustomerCountReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreAverageTurnoverReport(String sapCode, Continuation<? super Flow> continuation);

    /**
     * Takes no store code, as do getInventoryTypes and getInventoryDates.
     */
    Object getInventoryStores(Continuation<? super Flow> continuation);

    Object getStoreCustomer(String sapCode, Continuation<? super Flow> continuation);

    Object getPartialInventoryCumulative(String sapCode, Continuation<? super Flow> continuation);

    Object getContinuousInventoryCumulative(String sapCode, Continuation<? super Flow> continuation);

    Object getRegionInventoryCumulative(String sapCode, Continuation<? super Flow> continuation);

    Object getCombinedInventoryCumulative(String sapCode, Continuation<? super Flow> continuation);

    Object getZeroMaterialCount(String sapCode, Continuation<? super Flow> continuation);

    /**
     * Keyed by type rather than sapCode, as is getStoreEnergyMonitoringReport.
     */
    Object getHourlyMeatChickenTurnoverReport(String type, Continuation<? super Flow> continuation);

    Object getBreadTurnoverMonthlyReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreBreadTurnoverReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreMaterialsNotForSaleReport(String sapCode, Continuation<? super Flow> continuation);

    /**
     * anomalies is a primitive flag, so callers must always choose true or false.
     */
    Object getStoreDelistProductsReport(String sapCode, boolean anomalies, Continuation<? super Flow> continuation);

    Object getStoreStockDayReport(String sapCode, Continuation<? super Flow> continuation);

    Object getStoreEnergyMonitoringReport(String type, Continuation<? super Flow> continuation);

    Object getStoreMethodAuditReport(String sapCode, Continuation<? super Flow> continuation);

    Object getInventoryTypes(Continuation<? super Flow> continuation);

    Object getInventoryDates(Continuation<? super Flow> continuation);

    /**
     * Needs both the numeric inventory id and the store code.
     */
    Object getInventoryProducts(int inventoryId, String storeSapCode, Continuation<? super Flow> continuation);

    Object getInventorySales(String sapCode, Continuation<? super Flow> continuation);

    /**
     * All inventory changes travel in the single request object.
     */
    Object updateInventory(InventoryProductsUpdateRequest inventoryProductsUpdateRequest, Continuation<? super Flow> continuation);

    /**
     * id is a String here, while getInventoryProducts takes an int inventory id.
     */
    Object approveInventory(String id, String description, Continuation<? super Flow> continuation);

    /**
     * Takes the store code separately from the request body.
     */
    Object createPlanning(String sapCode, CreateInventoryRequest createInventoryRequest, Continuation<? super Flow> continuation);
}

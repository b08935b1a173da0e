package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.inventory.CreateInventoryRequest;
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest;

import yb.d_2;

/**
 * Nearly every report call takes one storeCode string plus a d_2 argument. The inventory calls
 * further down switch to shopCode or an int inventoryId.
 */
public interface StoreReportsRepository {
    Object getStorePerformanceReport(String storeCode, d_2<? super h_2> continuation);
    Object getStorePerformanceDailyReport(String storeCode, d_2<? super h_2> continuation);
    Object getStorePerformanceMonthlyReport(String storeCode, d_2<? super h_2> continuation);
    Object getStorePerformanceYearlyReport(String storeCode, d_2<? super h_2> continuation);
    Object getStoreAverageTurnoverReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreInstantTurnoverReport(String storeCode, d_2<? super h_2> continuation);

    Object getHourlyMeatChickenTurnoverReport(String storeCode, d_2<? super h_2> continuation);
    Object getZeroMaterialCount(String storeCode, d_2<? super h_2> continuation);
    Object getStoreZeroStockReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreInventoryContinually(String storeCode, d_2<? super h_2> continuation);

    Object getStoreEnergyMonitoringReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreCashDifferenceReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreStockDayReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreMaterialsNotForSaleReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreEbitdaReport(String storeCode, d_2<? super h_2> continuation);
    Object getStoreTurnoverMonthlyReport(String storeCode, d_2<? super h_2> continuation);
    Object getBreadTurnoverMonthlyReport(String storeCode, d_2<? super h_2> continuation);
    Object getMonthlyMeatChickenTurnoverReport(String storeCode, d_2<? super h_2> continuation);
    Object getFruitAndVegetablesTurnoverMonthlyReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreFruitAndVegetablesTurnoverReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreBreadTurnoverReport(String storeCode, d_2<? super h_2> continuation);

    /**
     * Has the same signature as getStoreInstantTurnoverReport, so only the method name tells the
     * two calls apart.
     */
    Object getStoreInstantTurnoverReportTotal(String storeCode, d_2<? super h_2> continuation);

    Object getStorePiecemealReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreCustomer(String storeCode, d_2<? super h_2> continuation);

    Object getStoreAverageCustomerCountReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreTurnoverReport(String storeCode, d_2<? super h_2> continuation);

    /**
     * These three inventory lookups take no store argument.
     */
    Object getInventoryStores(d_2<? super h_2> continuation);

    Object getInventoryDates(d_2<? super h_2> continuation);

    Object getInventoryTypes(d_2<? super h_2> continuation);

    /**
     * inventoryId is a primitive int here, while InventoryRepository keys inventories by a String
     * id.
     */
    Object getInventoryProducts(int inventoryId, String shopCode, d_2<? super h_2> continuation);

    Object updateInventory(InventoryProductsUpdateRequest inventoryProductsUpdateRequest, d_2<? super h_2> continuation);

    /**
     * Approval is keyed by the current user's SAP register and shopCode; no inventory id is
     * passed.
     */
    Object approveInventory(String currentUserSapRegister, String shopCode, d_2<? super h_2> continuation);

    /**
     * storeCode is a separate argument next to createInventoryRequest.
     */
    Object createPlanning(String storeCode,CreateInventoryRequest createInventoryRequest, d_2<? super h_2> continuation);

    Object getInventorySales(String shopCode, d_2<? super h_2> continuation);

    Object getStoreLoomisReport(String storeCode, d_2<? super h_2> continuation);

    Object getStoreMethodAuditReport(String storeCode, d_2<? super h_2> continuation);

    /**
     * The four cumulative inventory calls share one signature and differ only by method name.
     */
    Object getRegionInventoryCumulative(String storeCode, d_2<? super h_2> continuation);
    Object getCombinedInventoryCumulative(String storeCode, d_2<? super h_2> continuation);
    Object getPartialInventoryCumulative(String storeCode, d_2<? super h_2> continuation);
    Object getContinuousInventoryCumulative(String storeCode, d_2<? super h_2> continuation);
    /**
     * closed is a primitive boolean, so every call must pick one of the two states.
     */
    Object getDelistProductsReport(String storeCode, boolean closed, d_2<? super h_2> continuation);
}

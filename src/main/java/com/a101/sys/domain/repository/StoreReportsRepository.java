/*
 * Declares the store report and inventory operations: performance, turnover, customer, stock,
 * cash, energy and EBITDA reports, monthly series, cumulative inventory views, and the inventory
 * cycle of listing stores, dates and types, loading products, updating, approving and planning.
 * Every method is a Kotlin suspend function seen from Java, so it must be called from a coroutine,
 * and each suspends to a Flow of DataState that the caller then collects. Several response types
 * are shared between differently named reports, so the type alone does not tell two reports apart.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.inventory.InventoryProductsResponse;
import com.a101.sys.data.local.entity.CancelAssignmentResponse;
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeResponse;
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeResponse;
import com.a101.sys.data.model.inventory.CreateInventoryResponse;
import com.a101.sys.data.model.storereports.HourlyMeatChickenTurnoverReportResponse;
import com.a101.sys.data.model.inventory.InventoryApproveResponse;
import com.a101.sys.data.model.inventory.InventoryDateTypesResponse;
import com.a101.sys.data.model.inventory.InventoryDatesResponse;
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse;
import com.a101.sys.data.model.storereports.InventorySalesResponse;
import com.a101.sys.data.model.inventory.InventoryStoresResponse;
import com.a101.sys.data.model.MonthlyReports;
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeResponse;
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeResponse;
import com.a101.sys.data.model.storereports.StoreAvgCustomerCountReportResponse;
import com.a101.sys.data.model.storereports.StoreAvgTurnoverReportResponse;
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportResponse;
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportResponse;
import com.a101.sys.data.model.storereports.StoreEbitdaReportResponse;
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportResponse;
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportResponse;
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse;
import com.a101.sys.data.model.storereports.StoreLoomisReportResponse;
import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportResponse;
import com.a101.sys.data.model.storereports.StorePerformanceDailyReportResponse;
import com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportResponse;
import com.a101.sys.data.model.storereports.StorePerformanceReportResponse;
import com.a101.sys.data.model.storereports.StorePerformanceYearlyReportResponse;
import com.a101.sys.data.model.storereports.StoreStockDayReportResponse;
import com.a101.sys.data.model.storereports.StoreTurnoverReportResponse;
import com.a101.sys.data.model.storereports.StoreZeroStockCount;
import com.a101.sys.data.model.storereports.StoreZeroStockReportResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.inventory.CreateInventoryRequest;
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest;

/**
 * Nearly every report call takes one storeCode string plus a Continuation argument. The inventory calls
 * further down switch to shopCode or an int inventoryId.
 */
public interface StoreReportsRepository {
    /**
     * First of the performance family; the daily, monthly and yearly variants below each return
     * their own response type for the same storeCode.
     */
    Object getStorePerformanceReport(String storeCode, Continuation<? super Flow<DataState<StorePerformanceReportResponse>>> continuation);
    Object getStorePerformanceDailyReport(String storeCode, Continuation<? super Flow<DataState<StorePerformanceDailyReportResponse>>> continuation);
    Object getStorePerformanceMonthlyReport(String storeCode, Continuation<? super Flow<DataState<StorePerformanceMonthlyReportResponse>>> continuation);
    Object getStorePerformanceYearlyReport(String storeCode, Continuation<? super Flow<DataState<StorePerformanceYearlyReportResponse>>> continuation);
    Object getStoreAverageTurnoverReport(String storeCode, Continuation<? super Flow<DataState<StoreAvgTurnoverReportResponse>>> continuation);

    /**
     * Shares StoreInstantTurnoverReportResponse with getStoreInstantTurnoverReportTotal and
     * getStoreCustomer, so all three can be handled by the same parsing code.
     */
    Object getStoreInstantTurnoverReport(String storeCode, Continuation<? super Flow<DataState<StoreInstantTurnoverReportResponse>>> continuation);

    Object getHourlyMeatChickenTurnoverReport(String storeCode, Continuation<? super Flow<DataState<HourlyMeatChickenTurnoverReportResponse>>> continuation);
    /**
     * Emits StoreZeroStockCount rather than a report response; getStoreZeroStockReport below
     * returns the full StoreZeroStockReportResponse for the same store.
     */
    Object getZeroMaterialCount(String storeCode, Continuation<? super Flow<DataState<StoreZeroStockCount>>> continuation);
    Object getStoreZeroStockReport(String storeCode, Continuation<? super Flow<DataState<StoreZeroStockReportResponse>>> continuation);

    /**
     * Emits InventoryPiecemealResponse, the same type as getStorePiecemealReport, although the
     * names differ.
     */
    Object getStoreInventoryContinually(String storeCode, Continuation<? super Flow<DataState<InventoryPiecemealResponse>>> continuation);

    Object getStoreEnergyMonitoringReport(String storeCode, Continuation<? super Flow<DataState<StoreEnergyMonitoringReportResponse>>> continuation);

    Object getStoreCashDifferenceReport(String storeCode, Continuation<? super Flow<DataState<StoreCashDifferenceReportResponse>>> continuation);

    Object getStoreStockDayReport(String storeCode, Continuation<? super Flow<DataState<StoreStockDayReportResponse>>> continuation);

    Object getStoreMaterialsNotForSaleReport(String storeCode, Continuation<? super Flow<DataState<StoreMaterialsNotForSaleReportResponse>>> continuation);

    Object getStoreEbitdaReport(String storeCode, Continuation<? super Flow<DataState<StoreEbitdaReportResponse>>> continuation);
    /**
     * This and the next three monthly reports all emit the shared MonthlyReports model, one call
     * each for store, bread, meat and chicken, and fruit and vegetables turnover.
     */
    Object getStoreTurnoverMonthlyReport(String storeCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);
    Object getBreadTurnoverMonthlyReport(String storeCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);
    Object getMonthlyMeatChickenTurnoverReport(String storeCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);
    Object getFruitAndVegetablesTurnoverMonthlyReport(String storeCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);

    /**
     * Emits StoreFruitAndVegetablesTurnoverReportResponse; getStoreBreadTurnoverReport reuses this
     * same type.
     */
    Object getStoreFruitAndVegetablesTurnoverReport(String storeCode, Continuation<? super Flow<DataState<StoreFruitAndVegetablesTurnoverReportResponse>>> continuation);

    /**
     * Returns the fruit and vegetables response type, so bread data is read through that model's
     * fields.
     */
    Object getStoreBreadTurnoverReport(String storeCode, Continuation<? super Flow<DataState<StoreFruitAndVegetablesTurnoverReportResponse>>> continuation);

    Object getStoreInstantTurnoverReportTotal(String storeCode, Continuation<? super Flow<DataState<StoreInstantTurnoverReportResponse>>> continuation);

    Object getStorePiecemealReport(String storeCode, Continuation<? super Flow<DataState<InventoryPiecemealResponse>>> continuation);

    /**
     * Emits StoreInstantTurnoverReportResponse rather than a customer-specific type;
     * getStoreAverageCustomerCountReport is the call with its own customer model.
     */
    Object getStoreCustomer(String storeCode, Continuation<? super Flow<DataState<StoreInstantTurnoverReportResponse>>> continuation);

    Object getStoreAverageCustomerCountReport(String storeCode, Continuation<? super Flow<DataState<StoreAvgCustomerCountReportResponse>>> continuation);

    Object getStoreTurnoverReport(String storeCode, Continuation<? super Flow<DataState<StoreTurnoverReportResponse>>> continuation);

    /**
     * This and the next two inventory lookups take no argument at all, so the store or date they
     * cover is not chosen through these signatures.
     */
    Object getInventoryStores(Continuation<? super Flow<DataState<InventoryStoresResponse>>> continuation);

    Object getInventoryDates(Continuation<? super Flow<DataState<InventoryDatesResponse>>> continuation);

    Object getInventoryTypes(Continuation<? super Flow<DataState<InventoryDateTypesResponse>>> continuation);

    /**
     * inventoryId is a primitive int, so it cannot be null, and the store is passed as shopCode.
     */
    Object getInventoryProducts(int inventoryId, String shopCode, Continuation<? super Flow<DataState<InventoryProductsResponse>>> continuation);

    /**
     * Sends the whole InventoryProductsUpdateRequest and emits CancelAssignmentResponse, a type
     * from the local entity package rather than the inventory model package.
     */
    Object updateInventory(InventoryProductsUpdateRequest inventoryProductsUpdateRequest, Continuation<? super Flow<DataState<CancelAssignmentResponse>>> continuation);

    /**
     * Takes currentUserSapRegister alongside shopCode, and approval emits
     * InventoryApproveResponse.
     */
    Object approveInventory(String currentUserSapRegister, String shopCode, Continuation<? super Flow<DataState<InventoryApproveResponse>>> continuation);

    /**
     * Takes both storeCode and a CreateInventoryRequest, so the store is passed separately from
     * the request body.
     */
    Object createPlanning(String storeCode,CreateInventoryRequest createInventoryRequest, Continuation<? super Flow<DataState<CreateInventoryResponse>>> continuation);

    /**
     * Emits InventorySalesResponse, which getStoreMethodAuditReport below also uses.
     */
    Object getInventorySales(String shopCode, Continuation<? super Flow<DataState<InventorySalesResponse>>> continuation);

    Object getStoreLoomisReport(String storeCode, Continuation<? super Flow<DataState<StoreLoomisReportResponse>>> continuation);

    /**
     * Reuses InventorySalesResponse, so its result is parsed with the same model as
     * getInventorySales.
     */
    Object getStoreMethodAuditReport(String storeCode, Continuation<? super Flow<DataState<InventorySalesResponse>>> continuation);

    /**
     * The four cumulative calls share one storeCode shape but each emits its own response type:
     * region, combined, partial and continuous.
     */
    Object getRegionInventoryCumulative(String storeCode, Continuation<? super Flow<DataState<RegionInventoryCumulativeResponse>>> continuation);
    Object getCombinedInventoryCumulative(String storeCode, Continuation<? super Flow<DataState<CombinedInventoryCumulativeResponse>>> continuation);
    Object getPartialInventoryCumulative(String storeCode, Continuation<? super Flow<DataState<PartialInventoryCumulativeResponse>>> continuation);
    Object getContinuousInventoryCumulative(String storeCode, Continuation<? super Flow<DataState<ContinuousInventoryCumulativeResponse>>> continuation);
    /**
     * The only report here with an extra flag: closed is a primitive boolean, so callers must pass
     * true or false explicitly.
     */
    Object getDelistProductsReport(String storeCode, boolean closed, Continuation<? super Flow<DataState<StoreDelistProductsReportResponse>>> continuation);
}

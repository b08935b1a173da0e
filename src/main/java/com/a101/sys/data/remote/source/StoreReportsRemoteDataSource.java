/*
 * Declares store report and inventory calls. Most take a store sapCode and resume, in the suspend
 * form, with a Flow of DataState of a report type. A few take a type string, an inventory id or a
 * request body instead, and getInventoryStores, getInventoryTypes and getInventoryDates take
 * nothing. Several calls share one response type, so callers can route them through the same
 * parsing and display code, and a change to a shared model affects every call that returns it.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.local.entity.CancelAssignmentResponse;
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeResponse;
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeResponse;
import com.a101.sys.data.model.inventory.CreateInventoryResponse;
import com.a101.sys.data.model.storereports.HourlyMeatChickenTurnoverReportResponse;
import com.a101.sys.data.model.inventory.InventoryApproveResponse;
import com.a101.sys.data.model.inventory.InventoryDateTypesResponse;
import com.a101.sys.data.model.inventory.InventoryDatesResponse;
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse;
import com.a101.sys.data.model.inventory.InventoryProductsResponse;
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
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.inventory.CreateInventoryRequest;
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest;

import kotlin.coroutines.Continuation;

public interface StoreReportsRemoteDataSource {

    /**
     * Zero-stock data comes in two shapes: this full report, and getZeroMaterialCount, which
     * resumes with a StoreZeroStockCount instead.
     */
    Object getStoreZeroStockReport(String sapCode, Continuation<? super Flow<DataState<StoreZeroStockReportResponse>>> continuation);

    /**
     * The monthly fruit and vegetable, meat and chicken, turnover and bread calls all resume with
     * MonthlyReports, so one type serves all four.
     */
    Object getFruitAndVegetablesTurnoverMonthlyReport(String sapCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);

    Object getMonthlyMeatChickenTurnoverReport(String sapCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);

    /**
     * Performance comes as an overall report plus yearly, monthly and daily variants, each with
     * its own response type, so the four are not interchangeable.
     */
    Object getStorePerformanceReport(String sapCode, Continuation<? super Flow<DataState<StorePerformanceReportResponse>>> continuation);

    Object getStorePerformanceYearlyReport(String sapCode, Continuation<? super Flow<DataState<StorePerformanceYearlyReportResponse>>> continuation);

    Object getStorePerformanceMonthlyReport(String sapCode, Continuation<? super Flow<DataState<StorePerformanceMonthlyReportResponse>>> continuation);

    Object getStorePerformanceDailyReport(String sapCode, Continuation<? super Flow<DataState<StorePerformanceDailyReportResponse>>> continuation);

    Object getStoreTurnoverReport(String sapCode, Continuation<? super Flow<DataState<StoreTurnoverReportResponse>>> continuation);

    Object getStoreTurnoverMonthlyReport(String sapCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);

    Object getStoreFruitAndVegetablesTurnoverReport(String sapCode, Continuation<? super Flow<DataState<StoreFruitAndVegetablesTurnoverReportResponse>>> continuation);

    /**
     * The instant turnover report, its total and getStoreCustomer all resume with
     * StoreInstantTurnoverReportResponse. The caller tells the figures apart by which call it
     * made, not by the type.
     */
    Object getStoreInstantTurnoverReport(String sapCode, Continuation<? super Flow<DataState<StoreInstantTurnoverReportResponse>>> continuation);

    Object getStoreInstantTurnoverReportTotal(String sapCode, Continuation<? super Flow<DataState<StoreInstantTurnoverReportResponse>>> continuation);

    Object getStoreCashDifferenceReport(String sapCode, Continuation<? super Flow<DataState<StoreCashDifferenceReportResponse>>> continuation);

    Object getStoreEbitdaReport(String sapCode, Continuation<? super Flow<DataState<StoreEbitdaReportResponse>>> continuation);

    /**
     * getStoreInventoryContinually resumes with the same InventoryPiecemealResponse as this call.
     */
    Object getStorePiecemealReport(String sapCode, Continuation<? super Flow<DataState<InventoryPiecemealResponse>>> continuation);

    Object getStoreLoomisReport(String sapCode, Continuation<? super Flow<DataState<StoreLoomisReportResponse>>> continuation);

    Object getStoreInventoryContinually(String sapCode, Continuation<? super Flow<DataState<InventoryPiecemealResponse>>> continuation);

    /**
     * Average customer count and average turnover are two calls with separate response types.
     */
    Object getStoreAverageCustomerCountReport(String sapCode, Continuation<? super Flow<DataState<StoreAvgCustomerCountReportResponse>>> continuation);

    Object getStoreAverageTurnoverReport(String sapCode, Continuation<? super Flow<DataState<StoreAvgTurnoverReportResponse>>> continuation);

    /**
     * Takes no sapCode, unlike the report calls around it.
     */
    Object getInventoryStores(Continuation<? super Flow<DataState<InventoryStoresResponse>>> continuation);

    Object getStoreCustomer(String sapCode, Continuation<? super Flow<DataState<StoreInstantTurnoverReportResponse>>> continuation);

    /**
     * The four cumulative inventory calls each take a sapCode and resume with their own type from
     * the cumulative model package.
     */
    Object getPartialInventoryCumulative(String sapCode, Continuation<? super Flow<DataState<PartialInventoryCumulativeResponse>>> continuation);

    Object getContinuousInventoryCumulative(String sapCode, Continuation<? super Flow<DataState<ContinuousInventoryCumulativeResponse>>> continuation);

    Object getRegionInventoryCumulative(String sapCode, Continuation<? super Flow<DataState<RegionInventoryCumulativeResponse>>> continuation);

    Object getCombinedInventoryCumulative(String sapCode, Continuation<? super Flow<DataState<CombinedInventoryCumulativeResponse>>> continuation);

    Object getZeroMaterialCount(String sapCode, Continuation<? super Flow<DataState<StoreZeroStockCount>>> continuation);

    /**
     * Takes a type string rather than a sapCode, as getStoreEnergyMonitoringReport also does. This
     * signature does not fix which values are accepted.
     */
    Object getHourlyMeatChickenTurnoverReport(String type, Continuation<? super Flow<DataState<HourlyMeatChickenTurnoverReportResponse>>> continuation);

    Object getBreadTurnoverMonthlyReport(String sapCode, Continuation<? super Flow<DataState<MonthlyReports>>> continuation);

    /**
     * Bread turnover reuses StoreFruitAndVegetablesTurnoverReportResponse, so that one model
     * serves both the fruit and vegetable report and the bread report.
     */
    Object getStoreBreadTurnoverReport(String sapCode, Continuation<? super Flow<DataState<StoreFruitAndVegetablesTurnoverReportResponse>>> continuation);

    Object getStoreMaterialsNotForSaleReport(String sapCode, Continuation<? super Flow<DataState<StoreMaterialsNotForSaleReportResponse>>> continuation);

    /**
     * anomalies is a primitive boolean, so every caller must choose a value. This is the only
     * report call here with a flag.
     */
    Object getStoreDelistProductsReport(String sapCode, boolean anomalies, Continuation<? super Flow<DataState<StoreDelistProductsReportResponse>>> continuation);

    Object getStoreStockDayReport(String sapCode, Continuation<? super Flow<DataState<StoreStockDayReportResponse>>> continuation);

    Object getStoreEnergyMonitoringReport(String type, Continuation<? super Flow<DataState<StoreEnergyMonitoringReportResponse>>> continuation);

    /**
     * The method audit report resumes with InventorySalesResponse, the same type as
     * getInventorySales.
     */
    Object getStoreMethodAuditReport(String sapCode, Continuation<? super Flow<DataState<InventorySalesResponse>>> continuation);

    /**
     * Inventory types and dates take no arguments.
     */
    Object getInventoryTypes(Continuation<? super Flow<DataState<InventoryDateTypesResponse>>> continuation);

    Object getInventoryDates(Continuation<? super Flow<DataState<InventoryDatesResponse>>> continuation);

    /**
     * inventoryId is a primitive int and storeSapCode a string, which makes this the one call here
     * keyed by both an id and a store.
     */
    Object getInventoryProducts(int inventoryId, String storeSapCode, Continuation<? super Flow<DataState<InventoryProductsResponse>>> continuation);

    Object getInventorySales(String sapCode, Continuation<? super Flow<DataState<InventorySalesResponse>>> continuation);

    /**
     * The update resumes with CancelAssignmentResponse, a type from the local entity package.
     * approveInventory and createPlanning use inventory models instead.
     */
    Object updateInventory(InventoryProductsUpdateRequest inventoryProductsUpdateRequest, Continuation<? super Flow<DataState<CancelAssignmentResponse>>> continuation);

    /**
     * The inventory id travels as a String here, unlike the int inventoryId of
     * getInventoryProducts, so callers holding an int must convert it.
     */
    Object approveInventory(String id, String description, Continuation<? super Flow<DataState<InventoryApproveResponse>>> continuation);

    /**
     * createPlanning sends both a sapCode and a CreateInventoryRequest body.
     */
    Object createPlanning(String sapCode, CreateInventoryRequest createInventoryRequest, Continuation<? super Flow<DataState<CreateInventoryResponse>>> continuation);
}

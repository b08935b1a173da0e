/*
 * Declares the Retrofit suspend calls behind the store report screens and the inventory planning
 * and counting flows. Most report methods follow one pattern: a single `storeCode` path segment
 * and a `Response<T>` result. The caller checks `isSuccessful` and reads `body()` or `errorBody()`
 * itself, because a non-2xx status is not thrown. Several endpoints share a response model, so one
 * parser handles each of them: the monthly turnover reports, the instant-turnover and
 * customer-count reports, and the piecemeal and continual inventory lists. The inventory section
 * chooses some endpoints through caller-supplied path segments, and the product list is fetched
 * one page at a time.
 */
package com.a101.sys.data.remote.api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.MonthlyReports
import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.model.inventory.CreateInventoryResponse
import com.a101.sys.data.model.inventory.InventoryApproveResponse
import com.a101.sys.data.model.inventory.InventoryDateTypesResponse
import com.a101.sys.data.model.inventory.InventoryDatesResponse
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.model.inventory.InventoryProductsResponse
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest
import com.a101.sys.data.model.inventory.InventoryStoresResponse
import com.a101.sys.data.model.storereports.HourlyMeatChickenTurnoverReportResponse
import com.a101.sys.data.model.storereports.InventorySalesResponse
import com.a101.sys.data.model.storereports.StoreAvgCustomerCountReportResponse
import com.a101.sys.data.model.storereports.StoreAvgTurnoverReportResponse
import com.a101.sys.data.model.storereports.StoreCashDifferenceReportResponse
import com.a101.sys.data.model.storereports.StoreEbitdaReportResponse
import com.a101.sys.data.model.storereports.StoreEnergyMonitoringReportResponse
import com.a101.sys.data.model.storereports.StoreFruitAndVegetablesTurnoverReportResponse
import com.a101.sys.data.model.storereports.StoreInstantTurnoverReportResponse
import com.a101.sys.data.model.storereports.StoreLoomisReportResponse
import com.a101.sys.data.model.storereports.StoreMaterialsNotForSaleReportResponse
import com.a101.sys.data.model.storereports.StorePerformanceDailyReportResponse
import com.a101.sys.data.model.storereports.StorePerformanceMonthlyReportResponse
import com.a101.sys.data.model.storereports.StorePerformanceReportResponse
import com.a101.sys.data.model.storereports.StorePerformanceYearlyReportResponse
import com.a101.sys.data.model.storereports.StoreStockDayReportResponse
import com.a101.sys.data.model.storereports.StoreTurnoverReportResponse
import com.a101.sys.data.model.storereports.StoreZeroStockCount
import com.a101.sys.data.model.storereports.StoreZeroStockReportResponse
import com.a101.sys.data.model.storereports.cumulative.CombinedInventoryCumulativeResponse
import com.a101.sys.data.model.storereports.cumulative.ContinuousInventoryCumulativeResponse
import com.a101.sys.data.model.storereports.cumulative.PartialInventoryCumulativeResponse
import com.a101.sys.data.model.storereports.cumulative.RegionInventoryCumulativeResponse
import com.a101.sys.data.model.storereports.delistproducts.StoreDelistProductsReportResponse

interface StoreReportsService {

    /**
     * `storeCode` is URL-encoded into the path, so a value containing `/` becomes `%2F` and stays
     * a single segment instead of changing the route.
     */
    @GET("report-store/get-store-loomis-report/{storeCode}")
    suspend fun getStoreLoomisReport(@Path("storeCode") storeCode: String): Response<StoreLoomisReportResponse>

    @GET("report-store/get-store-avg-turnover-report/{storeCode}")
    suspend fun getStoreAverageTurnoverReport(@Path("storeCode") storeCode: String): Response<StoreAvgTurnoverReportResponse>

    @GET("report-store/get-store-avg-customer-count-report/{storeCode}")
    suspend fun getStoreAverageCustomerCountReport(@Path("storeCode") storeCode: String): Response<StoreAvgCustomerCountReportResponse>

    @GET("report-store/get-store-cash-difference-report/{storeCode}")
    suspend fun getStoreCashDifferenceReport(@Path("storeCode") storeCode: String): Response<StoreCashDifferenceReportResponse>

    @GET("report-store/get-store-zero-material-report/{storeCode}")
    suspend fun getStoreZeroStockReport(@Path("storeCode") storeCode: String): Response<StoreZeroStockReportResponse>

    /**
     * Returns only the count model. A badge can therefore be shown without downloading the full
     * zero-stock list from the previous call.
     */
    @GET("report-store/get-store-zero-material-report-count/{storeCode}")
    suspend fun getZeroMaterialCount(@Path("storeCode") storeCode: String): Response<StoreZeroStockCount>

    @GET("report-store/get-store-materials-not-for-sale-report/{storeCode}")
    suspend fun getStoreMaterialsNotForSaleReport(@Path("storeCode") storeCode: String): Response<StoreMaterialsNotForSaleReportResponse>

    @GET("report-store/get-store-turnover-report/{storeCode}")
    suspend fun getStoreTurnoverReport(@Path("storeCode") storeCode: String): Response<StoreTurnoverReportResponse>

    /**
     * This call and the bread, total and meat-chicken monthly calls all decode into
     * `MonthlyReports`. Changing that model changes the parsing of all four endpoints at once.
     */
    @GET("report-store/get-store-fruit-and-vegetables-turnover-monthly-report/{storeCode}")
    suspend fun geFruitAndVegetablesTurnoverMonthlyReport(@Path("storeCode") storeCode: String): Response<MonthlyReports>

    @GET("report-store/get-store-hourly-meat-chicken-turnover-report/{storeCode}")
    suspend fun getHourlyMeatChickenTurnoverReport(@Path("storeCode") storeCode: String): Response<HourlyMeatChickenTurnoverReportResponse>

    @GET("report-store/get-store-fruit-and-vegetables-turnover-report/{storeCode}")
    suspend fun getStoreFruitAndVegetablesTurnoverReport(@Path("storeCode") storeCode: String): Response<StoreFruitAndVegetablesTurnoverReportResponse>

    @GET("report-store/get-store-bread-turnover-monthly-report/{storeCode}")
    suspend fun getBreadTurnoverMonthlyReport(@Path("storeCode") storeCode: String): Response<MonthlyReports>

    @GET("report-store/get-store-turnover-monthly-report/{storeCode}")
    suspend fun getTurnoverMonthlyReport(@Path("storeCode") storeCode: String): Response<MonthlyReports>

    @GET("report-store/get-store-meat-chicken-turnover-monthly-report/{storeCode}")
    suspend fun getMonthlyMeatChickenTurnoverReport(@Path("storeCode") storeCode: String): Response<MonthlyReports>

    /**
     * The hourly bread endpoint decodes into `StoreFruitAndVegetablesTurnoverReportResponse`, the
     * same shape as the fruit and vegetables report. Its JSON must keep matching that model's
     * fields.
     */
    @GET("report-store/get-store-hourly-bread-turnover-report/{storeCode}")
    suspend fun getStoreBreadTurnoverReport(@Path("storeCode") storeCode: String): Response<StoreFruitAndVegetablesTurnoverReportResponse>

    @GET("report-store/get-store-ebitda-report-v2/{storeCode}")
    suspend fun getStoreEbitdaReport(@Path("storeCode") storeCode: String): Response<StoreEbitdaReportResponse>

    @GET("report-store/get-store-stock-day-report/{storeCode}")
    suspend fun getStoreStockDayReport(@Path("storeCode") storeCode: String): Response<StoreStockDayReportResponse>

    @GET("report-store/get-store-energy-monitoring-report/{storeCode}")
    suspend fun getStoreEnergyMonitoringReport(@Path("storeCode") storeCode: String): Response<StoreEnergyMonitoringReportResponse>

    /**
     * Shares `InventorySalesResponse` with the method-audit call further down, so both reports are
     * read with the same field set.
     */
    @GET("report-store/get-store-inventory-sales-report/{storeCode}")
    suspend fun getInventorySales(@Path("storeCode") storeCode: String): Response<InventorySalesResponse>

    /**
     * This call and the two instant-turnover calls below all decode into
     * `StoreInstantTurnoverReportResponse`. They differ only in the endpoint that fills the
     * fields.
     */
    @GET("report-store/get-store-transcount-and-safesTotalTurnover/{storeCode}")
    suspend fun getCustomerCount(@Path("storeCode") storeCode: String): Response<StoreInstantTurnoverReportResponse>

    @GET("report-store/get-store-instant-turnover-report/{storeCode}")
    suspend fun getStoreInstantTurnoverReport(@Path("storeCode") storeCode: String): Response<StoreInstantTurnoverReportResponse>

    @GET("report-store/get-store-instant-turnover-total-report/{storeCode}")
    suspend fun getStoreInstantTurnoverReportTotal(@Path("storeCode") storeCode: String): Response<StoreInstantTurnoverReportResponse>

    /**
     * Shares `InventoryPiecemealResponse` with the continual inventory call, so the piecemeal and
     * continual lists decode the same way.
     */
    @GET("report-store/get-store-inventory-piecemeal/{storeCode}")
    suspend fun getStorePiecemealReport(@Path("storeCode") storeCode: String): Response<InventoryPiecemealResponse>

    /**
     * Uses the `store-reports` prefix, not the `report-store` prefix of its neighbours. A route
     * change to one prefix does not carry over to this call.
     */
    @GET("store-reports/get-store-method-audit-report/{storeCode}")
    suspend fun getStoreMethodAuditReport(@Path("storeCode") storeCode: String): Response<InventorySalesResponse>

    /**
     * The four cumulative inventory calls each have their own response type, although all take
     * only the store code.
     */
    @GET("report-store/get-cumulative-partial-inventory-report/{storeCode}")
    suspend fun getPartialInventoryCumulative(@Path("storeCode") storeCode: String): Response<PartialInventoryCumulativeResponse>

    @GET("report-store/get-cumulative-continuous-inventory-report/{storeCode}")
    suspend fun getContinuousInventoryCumulative(@Path("storeCode") storeCode: String): Response<ContinuousInventoryCumulativeResponse>

    @GET("report-store/get-cumulative-combined-inventory-report/{storeCode}")
    suspend fun getCombinedInventoryCumulative(@Path("storeCode") storeCode: String): Response<CombinedInventoryCumulativeResponse>

    @GET("report-store/get-cumulative-region-inventory-report/{storeCode}")
    suspend fun getRegionInventoryCumulative(@Path("storeCode") storeCode: String): Response<RegionInventoryCumulativeResponse>

    @GET("report-store/get-store-inventory-continually/{storeCode}")
    suspend fun getStoreInventoryContinually(@Path("storeCode") storeCode: String): Response<InventoryPiecemealResponse>

    /**
     * The performance report comes as an overall call plus daily, monthly and yearly variants.
     * Each variant has its own model, and the period is chosen by endpoint rather than by a query
     * parameter.
     */
    @GET("report-store/get-store-performance-report/{storeCode}")
    suspend fun getStorePerformanceReport(@Path("storeCode") storeCode: String): Response<StorePerformanceReportResponse>

    @GET("report-store/get-store-performance-daily-report/{storeCode}")
    suspend fun getStorePerformanceDailyReport(@Path("storeCode") storeCode: String): Response<StorePerformanceDailyReportResponse>

    @GET("report-store/get-store-performance-monthly-report/{storeCode}")
    suspend fun getStorePerformanceMonthlyReport(@Path("storeCode") storeCode: String): Response<StorePerformanceMonthlyReportResponse>

    @GET("report-store/get-store-performance-yearly-report/{storeCode}")
    suspend fun getStorePerformanceYearlyReport(@Path("storeCode") storeCode: String): Response<StorePerformanceYearlyReportResponse>

    /**
     * `isReport` supplies the first path segment, so the caller chooses which service prefix
     * serves the delist report. Retrofit encodes this value, so a slash in it would not add a
     * segment. `storeCode` defaults to null and is then dropped from the query.
     */
    @GET("{isReport}/get-delist-product-report-by-store-code")
    suspend fun getStoreDelistProductsReport(@Path("isReport") isReport: String, @Query("storeCode") storeCode: String? = null ): Response<StoreDelistProductsReportResponse>

    /**
     * This call and the next two take no parameters, so nothing in the URL scopes their results to
     * a store or date.
     */
    @GET("inventoryplanning/get-inventory-dates")
    suspend fun getInventoryDates() : Response<InventoryDatesResponse>

    @GET("inventoryplanning/get-inventory-groups-by-type")
    suspend fun getInventoryTypes() : Response<InventoryDateTypesResponse>

    @GET("continuallyinventory/get-my-stores-for-inventory")
    suspend fun getInventoryStores() : Response<InventoryStoresResponse>

    /**
     * `path` names the endpoint under `inventoryplanning`, so a single method serves several
     * planning actions. The body is sent as given, and a wrong `path` produces a non-2xx
     * `Response` rather than an exception.
     */
    @POST("inventoryplanning/{path}")
    suspend fun createPlanning(
        @Path("path") path: String,
        @Body storeCodes: CreateInventoryRequest
    ) : Response<CreateInventoryResponse>

    /**
     * The action is a GET whose endpoint under `continuallyinventory` is chosen by `path`, with
     * the store code as the final segment. Both segments are encoded separately.
     */
    @GET("continuallyinventory/{path}/{storeCode}")
    suspend fun approveInventory(
        @Path("path") path: String,
        @Path("storeCode") storeCode: String
    ) : Response<InventoryApproveResponse>

    /**
     * `page` must be passed, while `limit` falls back to 20 when omitted. For example, `page = 3`
     * with the default requests the third block of 20 products.
     */
    @GET("continuallyinventory/get-inventory-products-for-store/{storeCode}")
    suspend fun getInventoryProducts(
        @Path("storeCode") storeCode: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
    ) : Response<InventoryProductsResponse>

    /**
     * The update result decodes into `CancelAssignmentResponse`, which is shared with the local
     * entity package. That type's fields must match this endpoint's reply.
     */
    @POST("continuallyinventory/update-product")
    suspend fun updateInventory(
        @Body request: InventoryProductsUpdateRequest
    ) : Response<CancelAssignmentResponse>

}

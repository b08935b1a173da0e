/*
 * Exposes the store report and inventory calls of StoreReportsService to callers through the
 * StoreReportsRemoteDataSource interface. Every override follows one path: it makes a single
 * service call inside a lambda handed to getResult, which is inherited from BaseRemoteDataSource,
 * and it returns whatever getResult yields for that lambda. No override declares its return type,
 * so each type is inferred from getResult and must stay compatible with the interface signature.
 * The class keeps no state beyond the injected service, so calls need no set order and each call
 * goes to the service anew.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.MonthlyReports
import com.a101.sys.data.model.inventory.CreateInventoryResponse
import com.a101.sys.data.model.inventory.InventoryApproveResponse
import com.a101.sys.data.model.inventory.InventoryDateTypesResponse
import com.a101.sys.data.model.inventory.InventoryDatesResponse
import com.a101.sys.data.model.inventory.InventoryPiecemealResponse
import com.a101.sys.data.model.inventory.InventoryProductsResponse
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
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.model.inventory.CreateInventoryRequest
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest
import com.a101.sys.data.remote.api.StoreReportsService
import com.a101.sys.data.remote.source.StoreReportsRemoteDataSource

/**
 * The service passed in at construction is the only dependency. None of the overrides reach
 * anything else, so replacing it changes where every method gets its data.
 */
class StoreReportsRemoteDataSourceImpl(
    private val storeService: StoreReportsService
) : BaseRemoteDataSource(), StoreReportsRemoteDataSource {
    /**
     * The data source name and the service name differ here, so a search for getStoreCustomer will
     * not find the service call. The store code is forwarded unchanged.
     */
    override suspend fun getStoreCustomer(storeCode: String) = getResult {
        storeService.getCustomerCount(storeCode)
    }

    override suspend fun getStoreInventoryContinually(storeCode: String) = getResult {
        storeService.getStoreInventoryContinually(storeCode)
    }

    /**
     * The Boolean picks the string sent as isReport: true sends "report" and false sends
     * "report-store". No other value can reach the service from this method.
     */
    override suspend fun getStoreDelistProductsReport(storeCode: String, isReport: Boolean) =
        getResult {
            storeService.getStoreDelistProductsReport(
                isReport = if (isReport) "report" else "report-store",
                storeCode = storeCode
            )
        }

    /**
     * The zero material count and the zero stock report below are two separate service calls that
     * take the same storeCode input.
     */
    override suspend fun getZeroMaterialCount(storeCode: String) = getResult {
        storeService.getZeroMaterialCount(storeCode)
    }

    override suspend fun getStoreZeroStockReport(storeCode: String) = getResult {
        storeService.getStoreZeroStockReport(storeCode)
    }

    override suspend fun getStoreTurnoverReport(storeCode: String) = getResult {
        storeService.getStoreTurnoverReport(storeCode)
    }

    override suspend fun getStorePerformanceReport(storeCode: String) = getResult {
        storeService.getStorePerformanceReport(storeCode)
    }

    override suspend fun getStoreStockDayReport(storeCode: String) = getResult {
        storeService.getStoreStockDayReport(storeCode)
    }

    override suspend fun getStorePerformanceDailyReport(storeCode: String) = getResult {
        storeService.getStorePerformanceDailyReport(storeCode)
    }

    /**
     * The daily, monthly and yearly performance reports are three separate service calls. This
     * layer does not combine them.
     */
    override suspend fun getStorePerformanceMonthlyReport(storeCode: String) =
        getResult {
            storeService.getStorePerformanceMonthlyReport(storeCode)
        }

    override suspend fun getStorePerformanceYearlyReport(storeCode: String) =
        getResult {
            storeService.getStorePerformanceYearlyReport(storeCode)
        }

    override suspend fun getStoreFruitAndVegetablesTurnoverReport(storeCode: String) =
        getResult {
            storeService.getStoreFruitAndVegetablesTurnoverReport(storeCode)
        }

    override suspend fun getStoreMethodAuditReport(storeCode: String) =
        getResult {
            storeService.getStoreMethodAuditReport(storeCode)
        }

    override suspend fun getStoreInstantTurnoverReport(storeCode: String) =
        getResult {
            storeService.getStoreInstantTurnoverReport(storeCode)
        }

    /**
     * The instant turnover report and its total come from separate calls. Nothing here merges the
     * two results, so a caller that needs both must make both calls.
     */
    override suspend fun getStoreInstantTurnoverReportTotal(storeCode: String) =
        getResult {
            storeService.getStoreInstantTurnoverReportTotal(storeCode)
        }

    override suspend fun getStoreEbitdaReport(storeCode: String) =
        getResult {
            storeService.getStoreEbitdaReport(storeCode)
        }

    override suspend fun getStoreEnergyMonitoringReport(storeCode: String) =
        getResult {
            storeService.getStoreEnergyMonitoringReport(storeCode)
        }

    override suspend fun getStoreLoomisReport(storeCode: String) =
        getResult {
            storeService.getStoreLoomisReport(storeCode)
        }

    /**
     * The four cumulative inventory reports (partial, region, combined and continuous) all take
     * the same shape: one storeCode goes in and one result wrapped by getResult comes out.
     */
    override suspend fun getPartialInventoryCumulative(storeCode: String) = getResult {
        storeService.getPartialInventoryCumulative(storeCode)
    }


    override suspend fun getRegionInventoryCumulative(storeCode: String) = getResult {
        storeService.getRegionInventoryCumulative(storeCode)
    }

    override suspend fun getCombinedInventoryCumulative(storeCode: String) = getResult {
        storeService.getCombinedInventoryCumulative(storeCode)
    }

    override suspend fun getContinuousInventoryCumulative(storeCode: String) = getResult {
        storeService.getContinuousInventoryCumulative(storeCode)
    }

    override suspend fun getStorePiecemealReport(storeCode: String) = getResult {
        storeService.getStorePiecemealReport(storeCode)
    }

    /**
     * These three inventory lookups take no arguments, so the service call alone decides which
     * stores, dates or types come back.
     */
    override suspend fun getInventoryStores() = getResult {
        storeService.getInventoryStores()
    }

    override suspend fun getInventoryDates() = getResult {
        storeService.getInventoryDates()
    }

    override suspend fun getInventoryTypes() = getResult {
        storeService.getInventoryTypes()
    }

    /**
     * Arguments are passed by position in the reverse order of this method's own parameter list,
     * with page first here but second to the service. For example, getInventoryProducts(2, "S1")
     * becomes storeService.getInventoryProducts("S1", 2). Reordering either signature means this
     * line must change to match.
     */
    override suspend fun getInventoryProducts(page: Int, storeCode: String) = getResult {
        storeService.getInventoryProducts(storeCode, page)
    }

    override suspend fun getInventorySales(storeCode: String) = getResult {
        storeService.getInventorySales(storeCode)
    }

    /**
     * The request object is forwarded unchanged. Any checks on it are left to the service and to
     * getResult.
     */
    override suspend fun updateInventory(product: InventoryProductsUpdateRequest) = getResult {
        storeService.updateInventory(product)
    }

    /**
     * path goes to the service untouched, together with the request, so the caller chooses which
     * planning target is used.
     */
    override suspend fun createPlanning(path: String, request: CreateInventoryRequest) =
        getResult {
            storeService.createPlanning(path, request)
        }

    /**
     * This follows the same pattern as createPlanning: path and storeCode pass straight through,
     * in that order.
     */
    override suspend fun approveInventory(path: String, storeCode: String) = getResult {
        storeService.approveInventory(path, storeCode)
    }

    override suspend fun getStoreBreadTurnoverReport(storeCode: String) = getResult {
        storeService.getStoreBreadTurnoverReport(storeCode)
    }


    override suspend fun getBreadTurnoverMonthlyReport(storeCode: String) = getResult {
        storeService.getBreadTurnoverMonthlyReport(storeCode)
    }

    override suspend fun getHourlyMeatChickenTurnoverReport(storeCode: String) = getResult {
        storeService.getHourlyMeatChickenTurnoverReport(storeCode)
    }

    override suspend fun getMonthlyMeatChickenTurnoverReport(storeCode: String) = getResult {
        storeService.getMonthlyMeatChickenTurnoverReport(storeCode)
    }

    /**
     * The service method called here has a name without the Store prefix. A rename on either side
     * must keep this mapping.
     */
    override suspend fun getStoreTurnoverMonthlyReport(storeCode: String) = getResult {
        storeService.getTurnoverMonthlyReport(storeCode)
    }

    override suspend fun getFruitAndVegetablesTurnoverMonthlyReport(storeCode: String) = getResult {
        // The service is called through geFruitAndVegetablesTurnoverMonthlyReport, a name that
        // differs from the override's. A rename on either side must update this line.
        storeService.geFruitAndVegetablesTurnoverMonthlyReport(storeCode)
    }

    override suspend fun getStoreMaterialsNotForSaleReport(storeCode: String) = getResult {
        storeService.getStoreMaterialsNotForSaleReport(storeCode)
    }

    override suspend fun getStoreCashDifferenceReport(storeCode: String) = getResult {
        storeService.getStoreCashDifferenceReport(storeCode)
    }

    override suspend fun getStoreAverageTurnoverReport(storeCode: String) = getResult {
        storeService.getStoreAverageTurnoverReport(storeCode)
    }

    /**
     * Like every other override, this one adds nothing beyond what getResult applies around the
     * service call.
     */
    override suspend fun getStoreAverageCustomerCountReport(storeCode: String) = getResult {
        storeService.getStoreAverageCustomerCountReport(storeCode)
    }
}

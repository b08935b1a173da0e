/*
 * Exposes report fetching as suspend functions, each forwarding one call to ReportService inside
 * getResult from BaseRemoteDataSource. No state is kept besides the injected service, so calls are
 * independent and can run in any order. Every method uses an expression body, so its return type
 * is inferred from what getResult yields for that service call.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.model.storereports.InstantHadiReportResponse
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.data.model.storereports.SupersetReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.remote.api.ReportService
import com.a101.sys.data.remote.source.ReportRemoteDataSource

/**
 * The service comes in through the constructor, so replacing it changes the backing call of every
 * report method at once.
 */
class ReportRemoteDataSourceImpl(private val reportService: ReportService) : BaseRemoteDataSource(), ReportRemoteDataSource {

    override suspend fun getDailyTurnoverReport() =
        getResult { reportService.getDailyTurnoverReport() }

    override suspend fun getHourlyTurnoverReport() =
        getResult { reportService.getHourlyTurnoverReport() }

    override suspend fun getZeroStockOc() =
        getResult { reportService.getZeroStockOcReport() }

    override suspend fun getDailyMarginReport() =
        getResult { reportService.getDailyMarginReport() }

    override suspend fun getInstantTurnoverReport() =
        getResult { reportService.getInstantTurnoverReport() }

    override suspend fun getDailyMarginAndTurnoverReport() =
        getResult { reportService.getDailyMarginAndTurnoverReport() }

    /**
     * The public and service names differ here: the OTV revenue request maps to
     * getTurnoverOtvReport.
     */
    override suspend fun getDailyOtvRevenue() =
        getResult { reportService.getTurnoverOtvReport() }

    /**
     * Both identifiers pass through unchanged and in the same order, dashboardId first, so callers
     * must not swap them.
     */
    override suspend fun getSupersetReport(dashboardId: String, reportId: String) =
        getResult { reportService.getSupersetReport(dashboardId, reportId) }

    override suspend fun getPowerBiReport() =
        getResult { reportService.getPowerBiReport() }

    override suspend fun getPowerBiAuditReport() =
        getResult { reportService.getPowerBiAuditReport() }

    override suspend fun getPowerBiAuditCountReport() =
        getResult { reportService.getPowerBiAuditCountReport() }

    override suspend fun getPowerBiEnergyWatchReport() =
        getResult { reportService.getPowerBiEnergyWatchReport() }

    override suspend fun getPowerBiManuelRefundReport() =
        getResult { reportService.getPowerBiManuelRefundReport() }

    override suspend fun getFruitReport() =
        getResult { reportService.getFruitReport() }

    override suspend fun getInstantHadiReport() =
        getResult { reportService.getInstantHadiReport() }

}

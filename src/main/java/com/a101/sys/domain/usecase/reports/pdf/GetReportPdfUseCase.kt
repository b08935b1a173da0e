/*
 * Routes a ReportsPdfViewPage to the use case that produces its PDF and returns that use case's
 * flow unchanged. Each branch passes the same pair of arguments: the page's enum ordinal as a
 * string for the id, and its enum name for the name. The when has no else branch, so as an
 * expression it must cover every enum constant, and a new constant will not compile until a branch
 * is added here.
 */
package com.a101.sys.domain.usecase.reports.pdf

import android.net.Uri
import com.a101.sys.domain.datastate.reportswebview.ReportsPdfViewPage
import com.a101.sys.domain.usecase.reports.InstantHadiReportUseCase
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow

class GetReportPdfUseCase(
    private val getInstantFinancialTurnoverUseCase: GetInstantFinancialTurnoverUseCase,
    private val getHourlyFinancialTurnoverReportUseCase: GetHourlyFinancialTurnoverReportUseCase,
    private val getDailyFinancialTurnoverReportUseCase: GetDailyFinancialTurnoverReportUseCase,
    private val getDailyMarginAndFinancialTurnoverUseCase: GetDailyMarginAndFinancialTurnoverUseCase,
    private val getDailyMarginReportUseCase: GetDailyMarginReportUseCase,
    private val getPowerBiEnergyWatchReportUseCase: GetPowerBiEnergyWatchReportUseCase,
    private val getDailyOtvRevenue: GetDailyOtvRevenue,
    private val getFruitReportUseCase: GetFruitReportUseCase,
    private val getZeroStockOcReportUseCase: GetZeroStockOcReportUseCase,
    private val getInstantHadiReportUseCase: InstantHadiReportUseCase
) {
    /**
     * The selected use case is invoked here, but its returned flow is not collected; collection is
     * left to the caller.
     */
    suspend operator fun invoke(page: ReportsPdfViewPage): Flow<DataState<Uri?>>{
        return when(page){
            // If INSTANT_FINANCIAL_TURNOVER is the first constant, its id is "0". Reordering the
            // enum changes every id sent downstream.
            ReportsPdfViewPage.INSTANT_FINANCIAL_TURNOVER -> getInstantFinancialTurnoverUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.INSTANT_HADI -> getInstantHadiReportUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.HOURLY_FINANCIAL_TURNOVER -> getHourlyFinancialTurnoverReportUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.DAILY_FINANCIAL_TURNOVER -> getDailyFinancialTurnoverReportUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.DAILY_MARGIN -> getDailyMarginReportUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.DAILY_MARGIN_AND_FINANCIAL_TURNOVER -> getDailyMarginAndFinancialTurnoverUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.AVERAGE_DAILY_CONSUMPTION_OF_KW -> getPowerBiEnergyWatchReportUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.DAILY_OTV_REVENUE -> getDailyOtvRevenue(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.DAILY_ZERO_STOCK_OC -> getZeroStockOcReportUseCase(page.ordinal.toString(), page.name)
            ReportsPdfViewPage.FRUIT -> getFruitReportUseCase(page.ordinal.toString(), page.name)
        }
    }
}

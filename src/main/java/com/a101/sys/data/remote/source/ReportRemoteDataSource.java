/*
 * Declares report lookups that take no arguments, apart from getSupersetReport with its userId and
 * version. Each uses the suspend form and resumes with a Flow of DataState. All but the instant
 * Hadi and Superset calls share ReportResponse, so a change to that model touches every one of
 * them.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.storereports.InstantHadiReportResponse;
import com.a101.sys.data.model.storereports.ReportResponse;
import com.a101.sys.data.model.storereports.SupersetReportResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface ReportRemoteDataSource {
    /**
     * With no parameters, nothing in these signatures says which store or user a report is for.
     */
    Object getPowerBiReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getPowerBiAuditReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getPowerBiAuditCountReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getPowerBiManuelRefundReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getPowerBiEnergyWatchReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    /**
     * The instant Hadi report has its own response type, so code written for ReportResponse cannot
     * handle it.
     */
    Object getInstantHadiReport(Continuation<? super Flow<DataState<InstantHadiReportResponse>>> continuation);

    Object getHourlyTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getDailyTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getDailyMarginReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getDailyMarginAndTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getInstantTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getZeroStockOc(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getDailyOtvRevenue(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    Object getFruitReport(Continuation<? super Flow<DataState<ReportResponse>>> continuation);

    /**
     * version is passed as a string, and this signature fixes no format for it.
     */
    Object getSupersetReport(String userId, String version, Continuation<? super Flow<DataState<SupersetReportResponse>>> continuation);
}

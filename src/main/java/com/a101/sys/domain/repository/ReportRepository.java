/*
 * Declares fetches for turnover, margin, stock, fruit, Superset and Power BI reports, plus
 * downloading a report PDF. Every method is a Kotlin suspend function seen from Java with a
 * trailing Continuation. Most take no argument and emit a DataState of the shared ReportResponse
 * type, so these signatures give no way to choose a store for them.
 */
package com.a101.sys.domain.repository;

import android.net.Uri;
import com.a101.sys.data.model.storereports.InstantHadiReportResponse;
import com.a101.sys.data.model.storereports.ReportResponse;
import com.a101.sys.data.model.storereports.SupersetReportResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ReportRepository {

    Object getDailyTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
    Object getHourlyTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);

    Object getDailyMarginReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);

    Object getZeroStockOc(Continuation<? super Flow<DataState<ReportResponse>>> flow);

    Object getDailyOtvRevenue(Continuation<? super Flow<DataState<ReportResponse>>> flow);

    Object getDailyMarginAndTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);

    Object getInstantTurnoverReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
    /**
     * Emits InstantHadiReportResponse, the one no-argument report here that does not use
     * ReportResponse.
     */
    Object getInstantHadiReport(Continuation<? super Flow<DataState<InstantHadiReportResponse>>> flow);

    Object getFruitReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);

    /**
     * startDate travels as a plain string, and the PDF comes back as an Android Uri inside
     * DataState.
     */
    Object downloadReportPdf(String storeId, String fruitId, String startDate, Continuation<? super Flow<DataState<Uri>>> flow);

    /**
     * Takes a storeCode and a reportKey and emits its own SupersetReportResponse type.
     */
    Object getSupersetReport(String storeCode, String reportKey, Continuation<? super Flow<DataState<SupersetReportResponse>>> flow);

    Object getPowerBiReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
    Object getPowerBiAuditReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
    Object getPowerBiAuditCountReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
    Object getPowerBiEnergyWatchReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
    Object getPowerBiManuelRefundReport(Continuation<? super Flow<DataState<ReportResponse>>> flow);
}

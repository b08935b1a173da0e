/*
 * Declares Retrofit endpoints that fetch store reports, each written as a Kotlin suspend function
 * seen from Java: the trailing Continuation parameter and the Object return type let coroutine
 * callers await the call. Every method wraps its result in Response, so callers read the HTTP
 * status and body themselves instead of getting an exception on a non-2xx status. Every method
 * except getSupersetReport takes no arguments and returns either ReportResponse or
 * InstantHadiReportResponse.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.a101.sys.data.model.storereports.InstantHadiReportResponse;
import com.a101.sys.data.model.storereports.ReportResponse;
import com.a101.sys.data.model.storereports.SupersetReportResponse;

import kotlin.coroutines.Continuation;

public interface ReportService {

    @GET("report/get-powerbi-report")
    Object getPowerBiReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-daily-turnover-report")
    Object getDailyTurnoverReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-daily-margin-and-turnover-report")
    Object getDailyMarginAndTurnoverReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-daily-margin-report")
    Object getDailyMarginReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-hourly-turnover-report")
    Object getHourlyTurnoverReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-instant-turnover-report")
    Object getInstantTurnoverReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-fruit-and-vegetable-report")
    Object getFruitReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-instant-hadi-report")
    Object getInstantHadiReport(Continuation<? super Response<InstantHadiReportResponse>> continuation);

    @GET("report/get-turnover-otv-report")
    Object getTurnoverOtvReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-powerbi-audit-report")
    Object getPowerBiAuditReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-powerbi-audit-count-report")
    Object getPowerBiAuditCountReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-powerbi-manuel-refund-report")
    Object getPowerBiManuelRefundReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-zero-stock-oc-report")
    Object getZeroStockOcReport(Continuation<? super Response<ReportResponse>> continuation);

    @GET("report/get-powerbi-energy-watch-report")
    Object getPowerBiEnergyWatchReport(Continuation<? super Response<ReportResponse>> continuation);

    /**
     * Unlike the other fixed paths here, this one sits under store-reports/ rather than report/,
     * and the relative path is resolved against the client's base URL as written.
     */
    @GET("store-reports/get-active-reactive-check-report")
    Object getAdditionalActiveReactive(Continuation<? super Response<ReportResponse>> continuation);

    /**
     * Retrofit URL-encodes both identifiers into their own path segments, so a slash inside an id
     * is escaped and adds no segment. For example, dashboardId "a" and reportId "b" request
     * report/get-superset-report/a/b.
     */
    @GET("report/get-superset-report/{DashboardId}/{ReportId}")
    Object getSupersetReport(@Path("DashboardId") String dashboardId,
                             @Path("ReportId") String reportId,
                             Continuation<? super Response<SupersetReportResponse>> continuation);

}

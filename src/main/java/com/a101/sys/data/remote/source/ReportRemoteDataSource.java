package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Every report call here except getSupersetReport takes no arguments; each suspends and resumes
 * with a Flow.
 */
public interface ReportRemoteDataSource {
    Object getPowerBiReport(Continuation<? super Flow> continuation);

    Object getPowerBiAuditReport(Continuation<? super Flow> continuation);

    Object getPowerBiAuditCountReport(Continuation<? super Flow> continuation);

    Object getPowerBiManuelRefundReport(Continuation<? super Flow> continuation);

    Object getPowerBiEnergyWatchReport(Continuation<? super Flow> continuation);

    Object getInstantHadiReport(Continuation<? super Flow> continuation);

    Object getHourlyTurnoverReport(Continuation<? super Flow> continuation);

    Object getDailyTurnoverReport(Continuation<? super Flow> continuation);

    Object getDailyMarginReport(Continuation<? super Flow> continuation);

    Object getDailyMarginAndTurnoverReport(Continuation<? super Flow> continuation);

    Object getInstantTurnoverReport(Continuation<? super Flow> continuation);

    Object getZeroStockOc(Continuation<? super Flow> continuation);

    Object getDailyOtvRevenue(Continuation<? super Flow> continuation);

    Object getFruitReport(Continuation<? super Flow> continuation);

    /**
     * userId and version are passed through as Strings.
     */
    Object getSupersetReport(String userId, String version, Continuation<? super Flow> continuation);
}

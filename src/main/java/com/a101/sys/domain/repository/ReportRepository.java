package com.a101.sys.domain.repository;

import Wb.h_2;

import yb.d_2;

public interface ReportRepository {

    /**
     * None of these calls take a store code, unlike the calls in StoreReportsRepository.
     */
    Object getDailyTurnoverReport(d_2<? super h_2> flow);
    Object getHourlyTurnoverReport(d_2<? super h_2> flow);

    Object getDailyMarginReport(d_2<? super h_2> flow);

    Object getZeroStockOc(d_2<? super h_2> flow);

    Object getDailyOtvRevenue(d_2<? super h_2> flow);

    Object getDailyMarginAndTurnoverReport(d_2<? super h_2> flow);

    Object getInstantTurnoverReport(d_2<? super h_2> flow);
    Object getInstantHadiReport(d_2<? super h_2> flow);

    Object getFruitReport(d_2<? super h_2> flow);

    /**
     * The ids and startDate are plain strings, and no end date is passed.
     */
    Object downloadReportPdf(String storeId, String fruitId, String startDate, d_2<? super h_2> flow);

    /**
     * storeCode and reportKey are both free strings; the interface does not restrict their values.
     */
    Object getSupersetReport(String storeCode, String reportKey, d_2<? super h_2> flow);

    Object getPowerBiReport(d_2<? super h_2> flow);
    Object getPowerBiAuditReport(d_2<? super h_2> flow);
    Object getPowerBiAuditCountReport(d_2<? super h_2> flow);
    Object getPowerBiEnergyWatchReport(d_2<? super h_2> flow);
    Object getPowerBiManuelRefundReport(d_2<? super h_2> flow);
}

package com.a101.sys.features.screen.reports.selectstore;

import Bb.a_2;

import v6.s_2;

public enum FinancialTurnoverReportType {
    REGION, STORE;

    /**
     * Built once from values(), and getEntries() returns this same object.
     */
    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

package com.a101.sys.features.screen.storedetail.pager.report;

import Bb.a_2;

import v6.s_2;

public enum ReportDataState {
    LOADING,
    LOADED,
    ERROR,
    EMPTY;

    /**
     * Built once at class load from values(), so it keeps declaration order.
     */
    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

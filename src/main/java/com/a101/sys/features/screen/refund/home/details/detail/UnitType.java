package com.a101.sys.features.screen.refund.home.details.detail;

import Bb.a_2;

import v6.s_2;

public enum UnitType {
    ADET,
    KG;

    /**
     * Built once from values() at class load, so every getEntries call returns this same object.
     */
    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

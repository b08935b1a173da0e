package com.a101.sys.features.screen.bstracking.questions;

import Bb.a_2;

import v6.s_2;

public enum DynamicQueryType {
    /**
     * Codes do not follow declaration order (BOOLEAN is "4", INT is "2"), so map with getValue,
     * never ordinal.
     */
    STRING("1"),
    BOOLEAN("4"),
    INT("2"),
    DOUBLE("3"),
    ERROR("5");
    private static final /* synthetic */ a_2 $ENTRIES = s_2.a(values());
    private final String value;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    DynamicQueryType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

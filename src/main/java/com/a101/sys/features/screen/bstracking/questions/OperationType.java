package com.a101.sys.features.screen.bstracking.questions;

import Bb.a_2;

import v6.s_2;

public enum OperationType {
    /**
     * Values currently equal the ordinals 0 to 3. Reordering the constants breaks that match, so
     * convert with getValue.
     */
    Addition(0),
    Subtraction(1),
    Multiplication(2),
    Division(3);
    private static final /* synthetic */ a_2 $ENTRIES = s_2.a(values());
    private final int value;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    OperationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

package com.a101.sys.features.screen.order.unassisted;

import Bb.a_2;

import v6.s_2;

/**
 * Reordering constants changes ordinal() values and the order values() yields.
 */
public enum UnassistedModalState {
    NONE,
    ORDER_SUCCESS,
    ORDER_FAIL,
    PRODUCT_DETAIL;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    // Entries list built from values()
    private static final /* synthetic */ a_2 $ENTRIES = s_2.a(values());
}

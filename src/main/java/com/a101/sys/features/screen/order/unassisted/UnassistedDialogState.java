package com.a101.sys.features.screen.order.unassisted;

import Bb.a_2;

import v6.s_2;

public enum UnassistedDialogState {
    NONE,
    ZERO_AMOUNT_WARNING,
    PERCENTAGE_WARNING,
    DELETE_WARNING,
    INTERNET_CONNECTION_WARNING;

    /**
     * Returns one shared list, created once when the enum class loads.
     */
    public static a_2 getEntries() {
        return $ENTRIES;
    }

    // Entries list built from values()
    private static final /* synthetic */ a_2 $ENTRIES = s_2.a(values());
}

package com.a101.sys.features.screen.wastage.register.storeqr;

import Bb.a_2;

import v6.s_2;

public enum WastageRegisterStoreQrReadModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED,
    ;

    /**
     * Computed once from values() when the enum loads; getEntries always returns that same object.
     */
    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

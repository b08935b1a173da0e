package com.a101.sys.features.screen.productcheck.waiting.list;

import Bb.a_2;

import v6.s_2;

/**
 * NONE and SAVE_LOCAL are the only modal states for this list screen.
 */
public enum ProductCheckListModalState {
    NONE,
    SAVE_LOCAL;

    /**
     * Created once at class load; getEntries always returns this instance.
     */
    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

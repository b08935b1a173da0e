package com.a101.sys.features.screen.productcheck.approve;

import Bb.a_2;

import v6.s_2;

/**
 * Modal states for the approve screen; NONE is one of the four values, not null.
 */
public enum ProductCheckListApproveModalState {
    NONE,
    SHOW_DRIVER_DIALOG,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    /**
     * Built once from values(); every getEntries call returns this same instance.
     */
    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

package com.a101.sys.features.screen.bstracking.questions;

import Bb.a_2;

import v6.s_2;

public enum BSTrackingModalState {
    SELECT_ADD_PHOTO,
    SEND_SUCCESSFULLY,
    SAVE_SUCCESSFULLY,
    BOTTOM_CHECKLIST,
    SATISFACTION_SURVEY,
    LOCATION_ERROR,
    NONE;
    /**
     * Built once from values() when the class initialises. getEntries returns that same object on
     * every call.
     */
    private static final /* synthetic */ a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

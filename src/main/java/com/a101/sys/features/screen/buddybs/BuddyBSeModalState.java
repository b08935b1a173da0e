package com.a101.sys.features.screen.buddybs;

import Bb.a_2;

import v6.s_2;

/**
 * Which modal is open; NONE means no modal is shown.
 */
public enum BuddyBSeModalState {
    NONE,
    STORE_SELECT,
    DATE_PERIOD_SELECT,
    PERMIT_DATE,
    PERMIT_START_DATE,
    PERMIT_END_DATE,
    REGIONAL_MANAGER_SELECT,
    SAVED_SUCCESSFULLY,
    FAILED;

    /**
     * Built once from values() at class load, so getEntries() returns this same object in
     * declaration order.
     */
    private static final a_2<com.a101.sys.features.screen.buddybs.BuddyBSeModalState> $ENTRIES = s_2.a(values());
    
    @org.jetbrains.annotations.NotNull()
    public static a_2<com.a101.sys.features.screen.buddybs.BuddyBSeModalState> getEntries() {
        return $ENTRIES;
    }
}

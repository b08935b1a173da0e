package com.a101.sys.features.screen.bstracking.landing;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum BSTrackingLandingModalType {
    /**
     * FILTER is declared first, so ordinal 0 is FILTER, not NONE.
     */
    FILTER,
    NONE,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

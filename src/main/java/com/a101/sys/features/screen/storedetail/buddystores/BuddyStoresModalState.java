package com.a101.sys.features.screen.storedetail.buddystores;

import kotlin.enums.EnumEntries;

import v6.s_2;

/**
 * NONE is the only value, so every instance equals NONE.
 */
public enum BuddyStoresModalState {
    NONE;

    private static final EnumEntries $ENTRIES = s_2.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

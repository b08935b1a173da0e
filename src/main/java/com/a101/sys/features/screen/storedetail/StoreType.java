/*
 * Enumerates eight store formats that carry no extra data; getEntries returns them as a list built
 * once, in declaration order.
 */
package com.a101.sys.features.screen.storedetail;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StoreType {
    STANDARD,
    PROJECT,
    MINI_MARKET,
    AVM,
    SPOT,
    TEMPORARY_SPOT,
    DARK_STORE,
    DOOR_DARK_STORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

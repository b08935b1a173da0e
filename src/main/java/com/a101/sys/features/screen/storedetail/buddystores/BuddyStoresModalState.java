/*
 * Holds the modal state of the buddy stores screen, which has a single value, NONE, exposed
 * through getEntries.
 */
package com.a101.sys.features.screen.storedetail.buddystores;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BuddyStoresModalState {
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

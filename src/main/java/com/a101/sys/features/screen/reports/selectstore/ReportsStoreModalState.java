/*
 * Lists the modal states NONE and HELP, with entries built once from values() and shared through
 * getEntries().
 */
package com.a101.sys.features.screen.reports.selectstore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportsStoreModalState {
    NONE, HELP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

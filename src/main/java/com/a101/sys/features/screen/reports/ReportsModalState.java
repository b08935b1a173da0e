/*
 * Holds the two values, NONE and HELP, that the reports screen's modal state can take.
 */
package com.a101.sys.features.screen.reports;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportsModalState {
    NONE,
    HELP;

    /**
     * Built once from values() when the class initialises, so getEntries returns the same
     * two-entry list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

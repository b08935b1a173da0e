/*
 * Names four states of a report's data (loading, loaded, error, empty), which getEntries exposes
 * as a Kotlin EnumEntries list.
 */
package com.a101.sys.features.screen.storedetail.pager.report;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportDataState {
    LOADING,
    LOADED,
    ERROR,
    EMPTY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

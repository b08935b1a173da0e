/*
 * Enumerates the landing screen's modal types (a filter modal, none, or an error), with a cached
 * entries list.
 */
package com.a101.sys.features.screen.bstracking.landing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BSTrackingLandingModalType {
    FILTER,
    NONE,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

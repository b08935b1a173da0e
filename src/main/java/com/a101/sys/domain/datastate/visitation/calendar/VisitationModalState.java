/*
 * Three modal states for the visitation calendar, also exposed in declaration order as a Kotlin
 * EnumEntries list.
 */
package com.a101.sys.domain.datastate.visitation.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisitationModalState {
    NONE,
    VISITATION_SUMMARY,
    FILTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

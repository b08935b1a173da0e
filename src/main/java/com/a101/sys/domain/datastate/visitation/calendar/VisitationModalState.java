package com.a101.sys.domain.datastate.visitation.calendar;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum VisitationModalState {
    NONE,
    VISITATION_SUMMARY,
    FILTER;

    /**
     * Built once at class load; getEntries always returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

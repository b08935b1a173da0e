package com.a101.sys.domain.datastate.visitation.create;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum VisitationDialogState {
    NONE,
    ERROR;

    /**
     * Shared across calls, so getEntries avoids the fresh array that values() returns each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

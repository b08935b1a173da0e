package com.a101.sys.domain.datastate.workorders;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum WorkOrderStatus {
    ACCEPTED,
    REFUSED;

    /**
     * Cached from values(), so getEntries never allocates a new array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

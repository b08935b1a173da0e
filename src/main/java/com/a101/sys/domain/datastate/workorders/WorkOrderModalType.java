package com.a101.sys.domain.datastate.workorders;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum WorkOrderModalType {
    FILTER,
    ERROR;

    /**
     * Computed once when the class loads; getEntries returns this cached object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

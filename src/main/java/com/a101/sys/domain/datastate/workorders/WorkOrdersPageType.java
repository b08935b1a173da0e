package com.a101.sys.domain.datastate.workorders;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum WorkOrdersPageType {
    EMPTY_PAGE,
    WORK_ORDER_PAGE;

    /**
     * The same object on every getEntries call, built from values() at class load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

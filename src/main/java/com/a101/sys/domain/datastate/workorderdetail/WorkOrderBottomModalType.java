package com.a101.sys.domain.datastate.workorderdetail;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum WorkOrderBottomModalType {
    PHOTO,
    ERROR;

    /**
     * Entries are fixed at class load in declaration order: PHOTO, then ERROR.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

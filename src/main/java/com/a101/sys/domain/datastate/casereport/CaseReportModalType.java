package com.a101.sys.domain.datastate.casereport;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum CaseReportModalType {
    ERROR,
    EDIT,
    PHOTO;

    /**
     * ERROR, EDIT and PHOTO keep this order in the shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

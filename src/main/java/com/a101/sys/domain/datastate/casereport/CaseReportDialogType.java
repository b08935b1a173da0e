package com.a101.sys.domain.datastate.casereport;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum CaseReportDialogType {
    DELETE,
    COMPLETE;

    /**
     * Built once from values(); DELETE precedes COMPLETE in the returned list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

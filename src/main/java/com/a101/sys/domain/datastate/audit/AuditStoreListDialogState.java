package com.a101.sys.domain.datastate.audit;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum AuditStoreListDialogState {
    NONE,
    REMOTE_ERROR,
    CONNECTION_ERROR;

    /**
     * Three constants; the list is created once and keeps NONE first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

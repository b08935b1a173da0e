package com.a101.sys.domain.datastate.audit;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum AuditType {
    STORE_AUDIT;

    /**
     * Only one constant, so getEntries always holds exactly one entry.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

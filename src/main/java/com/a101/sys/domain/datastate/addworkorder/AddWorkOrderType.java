package com.a101.sys.domain.datastate.addworkorder;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum AddWorkOrderType {
    STANDARD,
    INDEPENDENT;

    /**
     * Built once at class load from values(), so STANDARD always comes first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

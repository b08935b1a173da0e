package com.a101.sys.domain.datastate.addworkorder;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum IndependentSendType {
    MAGAZA,
    UNVAN;

    /**
     * Two constants; getEntries lists them in declaration order, MAGAZA first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

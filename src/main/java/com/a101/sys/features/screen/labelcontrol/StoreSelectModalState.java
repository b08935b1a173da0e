package com.a101.sys.features.screen.labelcontrol;

import enums.EnumEntries;

import enumhelpers.EnumEntriesFactory;

public enum StoreSelectModalState {
    NONE,
    HELP;

    /**
     * Holds both states in declaration order, with NONE first.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

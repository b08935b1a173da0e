package com.a101.sys.features.screen.waybills.icecream.entry;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

/**
 * Modal states for the entry screen. NONE is the state with no modal.
 */
public enum IceCreamEntryModalState {
    NONE,
    INVALID_CODE;

    private static final EnumEntries<IceCreamEntryModalState> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<IceCreamEntryModalState> getEntries() {
        return $ENTRIES;
    }
}

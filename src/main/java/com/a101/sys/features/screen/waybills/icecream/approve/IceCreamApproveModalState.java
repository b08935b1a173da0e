package com.a101.sys.features.screen.waybills.icecream.approve;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

/**
 * Modal outcomes for the approve screen. NONE is the state with no modal.
 */
public enum IceCreamApproveModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    private static final EnumEntries<IceCreamApproveModalState> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<IceCreamApproveModalState> getEntries() {
        return $ENTRIES;
    }
}

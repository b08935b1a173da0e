/*
 * Three modal states for the ice cream approve screen: NONE, plus a success and a failure state
 * for saving. getEntries returns a list cached once from values().
 */
package com.a101.sys.features.screen.waybills.icecream.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IceCreamApproveModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    private static final EnumEntries<IceCreamApproveModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IceCreamApproveModalState> getEntries() {
        return $ENTRIES;
    }
}

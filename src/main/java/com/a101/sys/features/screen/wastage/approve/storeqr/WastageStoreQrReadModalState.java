/*
 * Three modal states for the store QR read flow: NONE, SAVED_SUCCESSFULLY and SAVE_FAILED;
 * getEntries returns them in declaration order.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageStoreQrReadModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

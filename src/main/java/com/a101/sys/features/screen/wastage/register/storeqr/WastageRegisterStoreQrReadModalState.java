/*
 * Lists the modal states after a store QR save: none, saved or failed. getEntries returns one
 * cached EnumEntries built from values().
 */
package com.a101.sys.features.screen.wastage.register.storeqr;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageRegisterStoreQrReadModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

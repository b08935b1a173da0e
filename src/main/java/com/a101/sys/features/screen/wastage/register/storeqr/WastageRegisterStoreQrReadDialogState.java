/*
 * Lists the dialog states of the store QR read screen: none, a store code mismatch, or an expired
 * QR timestamp. getEntries returns the cached EnumEntries.
 */
package com.a101.sys.features.screen.wastage.register.storeqr;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageRegisterStoreQrReadDialogState {
    NONE,
    STORE_CODE_NOT_MATCH,
    QR_TIMESTAMP_EXPIRED,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

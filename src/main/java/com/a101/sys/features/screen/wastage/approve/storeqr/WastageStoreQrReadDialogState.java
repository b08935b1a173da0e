package com.a101.sys.features.screen.wastage.approve.storeqr;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Entries are built once from values(), so their order follows the declaration order of the
 * constants.
 */
public enum WastageStoreQrReadDialogState {
    NONE,
    STORE_CODE_NOT_MATCH, /*Store id does not match parsed qr stored id*/
    QR_TIMESTAMP_EXPIRED /*QR is expired*/;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

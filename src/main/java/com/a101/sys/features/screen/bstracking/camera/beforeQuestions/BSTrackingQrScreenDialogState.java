/*
 * Enumerates four dialog states (no dialog, a store code mismatch, an expired QR timestamp, and
 * done), with a cached entries list.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BSTrackingQrScreenDialogState {
    NONE,
    STORE_CODE_NOT_MATCH,
    QR_TIMESTAMP_EXPIRED,
    DONE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Enumerates three modal states for saving a read store QR (none, saved successfully and save
 * failed), with a cached entries list.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions;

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

/*
 * Enumerates four modal states, NONE first, and exposes them in declaration order through a Kotlin
 * EnumEntries list built once from values().
 */
package com.a101.sys.features.screen.productcheck.approve;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductCheckListApproveModalState {
    NONE,
    SHOW_DRIVER_DIALOG,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

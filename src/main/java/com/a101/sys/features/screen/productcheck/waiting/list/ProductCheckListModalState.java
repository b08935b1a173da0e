/*
 * Enumerates two modal states, NONE and SAVE_LOCAL, kept in a Kotlin EnumEntries list built once
 * from values().
 */
package com.a101.sys.features.screen.productcheck.waiting.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductCheckListModalState {
    NONE,
    SAVE_LOCAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

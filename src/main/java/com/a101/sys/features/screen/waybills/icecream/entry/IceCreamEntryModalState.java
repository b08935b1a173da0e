/*
 * Two modal states for ice cream entry, NONE and INVALID_CODE; getEntries returns a list built
 * once from values().
 */
package com.a101.sys.features.screen.waybills.icecream.entry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IceCreamEntryModalState {
    NONE,
    INVALID_CODE;

    private static final EnumEntries<IceCreamEntryModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IceCreamEntryModalState> getEntries() {
        return $ENTRIES;
    }
}

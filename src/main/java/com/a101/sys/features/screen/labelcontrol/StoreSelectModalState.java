/*
 * Two modal states, NONE and HELP, with getEntries() returning one list of them built once in
 * declaration order.
 */
package com.a101.sys.features.screen.labelcontrol;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreSelectModalState {
    NONE,
    HELP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

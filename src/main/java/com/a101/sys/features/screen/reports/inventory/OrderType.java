/*
 * Lists the two order kinds, UNASSISTED and ASSISTED, and keeps them as Kotlin EnumEntries built
 * once from values() when the enum loads.
 */
package com.a101.sys.features.screen.reports.inventory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderType {

    UNASSISTED,
    ASSISTED;

    private static final EnumEntries $ENTRIES;

    static {
        OrderType[] vals = OrderType.values();
        $ENTRIES = EnumEntriesKt.enumEntries(vals);
    }

    private OrderType() {
    }

    /**
     * Returns the same cached entries object on every call, unlike values(), which returns a new
     * array each time.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists the two order kinds, UNASSISTED (ordinal 0) and then ASSISTED (ordinal 1), and exposes
 * them as a Kotlin EnumEntries list built once from values().
 */
package com.a101.sys.features.screen.order;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderType {
    UNASSISTED,
    ASSISTED;

    private static final EnumEntries<OrderType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrderType> getEntries() {
        return $ENTRIES;
    }
}

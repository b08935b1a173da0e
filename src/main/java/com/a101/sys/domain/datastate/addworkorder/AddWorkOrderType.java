/*
 * Tells STANDARD work orders from INDEPENDENT ones; getEntries returns one shared list of both, in
 * declaration order.
 */
package com.a101.sys.domain.datastate.addworkorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddWorkOrderType {
    STANDARD,
    INDEPENDENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

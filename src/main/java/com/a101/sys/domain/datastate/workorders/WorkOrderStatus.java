/*
 * Two work order statuses, ACCEPTED and REFUSED, listed in declaration order by getEntries.
 */
package com.a101.sys.domain.datastate.workorders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderStatus {
    ACCEPTED,
    REFUSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

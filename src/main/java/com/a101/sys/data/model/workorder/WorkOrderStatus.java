/*
 * Three work order states: accepted, refused and waiting. getEntries returns the list of all
 * constants.
 */
package com.a101.sys.data.model.workorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderStatus {
    ACCEPTED,
    REFUSED,
    WAITING;

    private static final EnumEntries<WorkOrderStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WorkOrderStatus> getEntries() {
        return $ENTRIES;
    }
}

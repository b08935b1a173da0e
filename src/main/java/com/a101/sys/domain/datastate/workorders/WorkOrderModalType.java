/*
 * Two modal kinds for the work order list, FILTER and ERROR, exposed in order through getEntries.
 */
package com.a101.sys.domain.datastate.workorders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderModalType {
    FILTER,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

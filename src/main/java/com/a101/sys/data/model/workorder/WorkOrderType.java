/*
 * Three work order kinds: standard, free and visit plan. getEntries returns the list of all
 * constants.
 */
package com.a101.sys.data.model.workorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderType {

    STANDARD,
    FREE,
    VISIT_PLAN;

    private static final EnumEntries<WorkOrderType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WorkOrderType> getEntries() {
        return $ENTRIES;
    }
}

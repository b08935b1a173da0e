/*
 * Whether the work order screen shows an empty page or the work order page, listed in that order
 * by getEntries.
 */
package com.a101.sys.domain.datastate.workorders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrdersPageType {
    EMPTY_PAGE,
    WORK_ORDER_PAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two page kinds for work order detail, QUESTION and STORE_LIST, with getEntries returning them in
 * that order.
 */
package com.a101.sys.domain.datastate.workorderdetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderDetailPageType {
    QUESTION,
    STORE_LIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

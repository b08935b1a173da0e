/*
 * Dialog states for work order detail, NONE or a no-connection alert, listed in that order by
 * getEntries.
 */
package com.a101.sys.domain.datastate.workorderdetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderDialogType {
    NONE,
    NO_CONNECTION_ALERT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two bottom modal kinds for work order detail, PHOTO and ERROR; unlike several sibling enums it
 * has no NONE constant.
 */
package com.a101.sys.domain.datastate.workorderdetail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderBottomModalType {
    PHOTO,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

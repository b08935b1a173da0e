/*
 * Two kinds of pending task, WORK_ORDER and AUDIT, with an entries list built once from values()
 * and returned by getEntries().
 */
package com.a101.sys.domain.usecase.offline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PendingTaskType {
    WORK_ORDER, AUDIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

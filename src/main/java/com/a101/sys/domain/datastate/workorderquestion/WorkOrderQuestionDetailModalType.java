/*
 * Modal states for work order question detail; NONE comes last here, so its ordinal is 2, not 0.
 */
package com.a101.sys.domain.datastate.workorderquestion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderQuestionDetailModalType {
    PHOTO,
    ERROR,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

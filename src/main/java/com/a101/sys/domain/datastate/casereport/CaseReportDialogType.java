/*
 * Names the two case-report dialog kinds, DELETE and COMPLETE; getEntries returns one shared list
 * of both in declaration order.
 */
package com.a101.sys.domain.datastate.casereport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaseReportDialogType {
    DELETE,
    COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names the three case-report modal kinds; getEntries returns one shared, declaration-ordered list
 * of ERROR, EDIT and PHOTO.
 */
package com.a101.sys.domain.datastate.casereport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaseReportModalType {
    ERROR,
    EDIT,
    PHOTO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

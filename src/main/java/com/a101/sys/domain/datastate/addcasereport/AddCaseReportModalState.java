/*
 * Names the four states of the add-case-report modal, and getEntries returns a single list of
 * them, built once in declaration order.
 */
package com.a101.sys.domain.datastate.addcasereport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddCaseReportModalState {
    NOT_SELECTED,
    SELECT_STORE_LIST,
    SELECT_PHOTO,
    DEFAULT_MODAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

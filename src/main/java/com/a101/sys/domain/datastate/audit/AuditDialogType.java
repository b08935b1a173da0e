/*
 * Lists the audit dialog kinds, with NONE as the no-dialog value; getEntries returns a single list
 * of all five, built once.
 */
package com.a101.sys.domain.datastate.audit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditDialogType {
    NONE,
    NO_CONNECTION_ALERT,
    SUBMIT_ANSWERS_ALERT,
    QUIT_WITHOUT_SAVING_ALERT,
    START_AUDIT_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

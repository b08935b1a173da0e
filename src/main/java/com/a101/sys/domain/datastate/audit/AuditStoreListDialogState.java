/*
 * Tells which dialog the audit store list shows: none, a remote error or a connection error;
 * getEntries returns the list built once.
 */
package com.a101.sys.domain.datastate.audit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditStoreListDialogState {
    NONE,
    REMOTE_ERROR,
    CONNECTION_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

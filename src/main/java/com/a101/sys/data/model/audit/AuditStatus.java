/*
 * The four lifecycle states of an audit; getEntries returns a list of all constants, built once.
 */
package com.a101.sys.data.model.audit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditStatus {
    DEFAULT,
    STARTED,
    FINISHED,
    DELETED;

    private static final EnumEntries<AuditStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuditStatus> getEntries() {
        return $ENTRIES;
    }
}

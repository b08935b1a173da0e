/*
 * Has a single audit type, STORE_AUDIT, so getEntries always returns a one-element list.
 */
package com.a101.sys.domain.datastate.audit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditType {
    STORE_AUDIT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

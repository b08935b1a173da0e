/*
 * Declares four audit constants, each holding a role identifier string that getRole returns
 * unchanged. getEntries returns them in declaration order.
 */
package com.a101.sys.domain.usecase.isgaudit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IsgAudit {

    ISG_AUDIT_START("a3366243-ccc8-45d8-b31c-53340b73fbdf"),
    ISG_AUDIT_STORE("62a6f234-2003-4b3e-90fb-c0b78eb3b596"),
    ISG_AUDIT_WAREHOUSE("0bfc4e8d-c385-4156-bce6-b49b090aa6e2"),
    ISG_AUDIT_HISTORY("542a2c49-5ff0-4ea4-a657-20a21e29d231");

    /**
     * Built once when the class loads, so callers get the same list on every call rather than a
     * new copy from values().
     */
    private static final EnumEntries<IsgAudit> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    IsgAudit(String role) {
        this.role = role;
    }

    public static EnumEntries<IsgAudit> getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

/*
 * Associates the three audit permission constants with their role strings through getRole and
 * lists them in declaration order through getEntries.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditRoleModelValue {

    CREATE("audit_create"),

    VIEW_HISTORY("audit_view_history"),

    VIEW_DETAIL("audit_view_detail");

    private final String role;

    public final String getRole() {
        return this.role;
    }

    AuditRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Computed once at class load rather than on each call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Links the three case permission constants to their role strings via getRole and keeps all of
 * them in one immutable, declaration-ordered list.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaseReportRoleModelValue {

    CASE_CREATE("case_create"),

    CASE_COMPLETE("case_complete"),

    CASE_DELETE("case_delete");

    private final String role;

    public final String getRole() {
        return this.role;
    }

    CaseReportRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Built once during class initialization and shared by every getEntries call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Names the two visitation permissions, creating a form and viewing a completed one, each holding
 * a fixed role string that getRole returns.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisitationRoleModelValue {
    CREATE("visitation_create_new"),
    VIEW_COMPLETED_FORM("visitation_view_completed_form");

    /**
     * Built once from values(), so CREATE sits at index 0 and VIEW_COMPLETED_FORM at index 1.
     */
    private static final EnumEntries<VisitationRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String role;

    public static EnumEntries<VisitationRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

    private VisitationRoleModelValue(String role) {
        this.role = role;
    }
}

/*
 * Holds four enum constants, each with a fixed role string returned by getRole. getEntries returns
 * a single shared list of them, created at class load in declaration order.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileRoleModelValue {
    VIEW_NOTIFICATIONS("profile_view_notifications"),
    VIEW_CONTACT_US("profile_view_contact_us"),
    VIEW_LOGOUT("profile_view_logout"),
    VIEW_VERSION_NO("profile_view_version_no");

    /**
     * Built once from values(), so each getEntries call avoids the array copy that values() makes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    ProfileRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

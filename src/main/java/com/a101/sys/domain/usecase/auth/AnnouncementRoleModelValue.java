/*
 * Pairs each announcement permission constant with the role string it is checked against, exposed
 * through getRole, plus a shared immutable list of all four constants.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnnouncementRoleModelValue {
    CREATE("announcement_create_new"),

    RECEIVE("announcement_receive"),

    SELECT_FOR_ALL_TITLES("announcement_select_all_titles"),

    SELECT_FOR_RELATED_TITLES("announcement_select_responsible_titles");

    private final String role;

    public final String getRole() {
        return this.role;
    }

     AnnouncementRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Created once at class load; the list keeps declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

/*
 * Gives its single constant two fixed strings, an id returned by getId and a role returned by
 * getRole. getEntries yields a shared one-element list built at class load.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderRoleModelValue {
    TUTORIAL_ACTION("c4ed8016-9e9a-4faf-aec5-1b02e1f816d8", "siparis_tutorials_button"),
    /**
     * The semicolon on its own line ends the constant list, so new constants go above it with a
     * comma after the last one.
     */
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String id;
    private final String role;

    OrderRoleModelValue(String id, String role) {
        this.id = id;
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return id;
    }

    public final String getRole() {
        return role;
    }
}

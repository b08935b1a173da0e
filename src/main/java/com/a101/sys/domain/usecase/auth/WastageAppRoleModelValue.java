/*
 * Lists the wastage permissions, from entry and listing through confirmation to store QR reading,
 * each with a role string fixed at construction and returned by getRole.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageAppRoleModelValue {
    WASTAGE_ENTRY("wastage_entry"),
    WASTAGE_LISTING("wastage_listing"),
    WASTAGE_CONFIRMATION("wastage_confirmation"),
    /**
     * The role string is wastage_ending_qr, which is not built from the constant name, so look it
     * up here rather than deriving it.
     */
    WASTAGE_STORE_QR_READ("wastage_ending_qr");

    private static final EnumEntries<WastageAppRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String role;

    public static EnumEntries<WastageAppRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

    private WastageAppRoleModelValue(String role) {
        this.role = role;
    }
}

/*
 * Ties each store QR validation constant to its role string via getRole and keeps an immutable,
 * declaration-ordered list of the three constants.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppRoleModelValue {
    VALIDATE_STORE_QR_FOR_LABEL("validate_store_qr_for_label"),

    VALIDATE_STORE_QR_FOR_AUDIT("validate_store_qr_for_audit"),

    VALIDATE_STORE_QR_FOR_WASTAGE("validate_store_qr_for_wastage_enter");

    public final String getRole() {
        return this.role;
    }

    private final String role;

    AppRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Filled once during class initialization, so later getEntries calls share one list.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

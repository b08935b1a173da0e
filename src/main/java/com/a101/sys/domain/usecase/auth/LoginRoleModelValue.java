/*
 * Pairs four enum constants with the role strings returned by getRole. getEntries yields one
 * shared list of them, built at class load in declaration order.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginRoleModelValue {
    LOGIN_OTP("login_otp"),
    LOGIN_DEVICE_PASSWORD("login_device_password"),
    LOGIN_QR_STORE("login_qr_store_validation"),
    /**
     * This constant shares its name with one in ProfileRoleModelValue, but each carries its own
     * role string.
     */
    VIEW_VERSION_NO("login_version_no");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    LoginRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

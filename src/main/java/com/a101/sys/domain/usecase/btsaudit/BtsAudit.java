/*
 * Enumerates BTS audit actions, each bound to a fixed identifier string that getRole returns.
 * getEntries exposes all constants as a Kotlin EnumEntries list.
 */
package com.a101.sys.domain.usecase.btsaudit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BtsAudit {
    /**
     * BTS_AUDIT_START and BTS_AUDIT_HISTORY carry identical strings, so getRole returns equal
     * values for them.
     */
    BTS_AUDIT_START("0bb321fc-5a37-4911-9c9c-2443aba1cf16"),
    BTS_AUDIT_HISTORY("0bb321fc-5a37-4911-9c9c-2443aba1cf16"),
    BTS_AUDIT_MAINTENANCE("6c165d6d-cc40-4765-8a81-0d16c95e0dc9"),
    BTS_AUDIT_VISIT("32d27e6b-f431-4fe3-9413-c36fe4e8d841"),
    BTS_AUDIT_SUSE_UBUNTU("f8a7d517-15fe-46c8-bc7e-ad364c673ebd");


    /**
     * Built once when the class loads, so getEntries hands back the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    BtsAudit(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }
}

/*
 * Maps each of three audit actions to the role id string it requires, and exposes the constants as
 * a Kotlin EnumEntries list built once from values().
 */
package com.a101.sys.domain.usecase.catomaudit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatomAudit {
    CATOM_AUDIT_START("59771cbe-04a7-44ce-9dd7-365e54a60ae8"),
    CATOM_AUDIT_STORE("0f709d3d-fd3e-4093-b297-f3091d15c638"),
    CATOM_AUDIT_FIELD("c0426a23-a6b4-47e4-958d-13901367cfb8");

    /**
     * Built once at class load so getEntries returns the same list each time, where values()
     * copies its array on every call.
     */
    private static final EnumEntries<CatomAudit> $ENTRIES = EnumEntriesKt.enumEntries(values());
    // Role id a user needs for this audit action
    private final String role;
    
    CatomAudit(String role) {
        this.role = role;
    }
    
    public final String getRole() {
        return role;
    }
    
    public static EnumEntries<CatomAudit> getEntries() {
        return $ENTRIES;
    }
}

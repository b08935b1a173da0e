/*
 * Pairs three ISG audit actions with role id strings and offers them as a Kotlin EnumEntries list
 * created once from values().
 */
package com.a101.sys.domain.usecase.catomisgaudit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatomIsgAudit {
    CATOM_ISG_AUDIT_START("068ee842-34e4-4767-84c8-54cdca96bcb8"),
    /**
     * This entry's role is a plain word string rather than the hyphenated id form the other two
     * use, so any comparison by role must match this exact text.
     */
    CATOM_ISG_AUDIT_STORE("not_defined_yet"),
    CATOM_ISG_AUDIT_WAREHOUSE("46740cd0-8660-4c08-abe1-7ed93a435539");

    private static final EnumEntries<CatomIsgAudit> $ENTRIES = EnumEntriesKt.enumEntries(values());
    // Role id a user needs for this audit action
    private final String role;
    
    CatomIsgAudit(String role) {
        this.role = role;
    }
    
    public final String getRole() {
        return role;
    }
    
    public static EnumEntries<CatomIsgAudit> getEntries() {
        return $ENTRIES;
    }
}

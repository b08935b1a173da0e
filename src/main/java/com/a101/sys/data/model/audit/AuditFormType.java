/*
 * Audit form kinds, each with a fixed numeric id from 1 to 9 in declaration order. getId returns
 * that number, and getEntries returns the cached list of all constants.
 */
package com.a101.sys.data.model.audit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditFormType {
    GENERAL(1),
    HSE(2),
    WAREHOUSE(3),
    CATOM_FIELD(4),
    BTS_MAINTENANCE(5),
    BTS_VISIT(6),
    BTS_SUSE_UBUNTU(7),
    CATOM_STORE(8),
    CATOM_ISG_WAREHOUSE(9);

    private static final EnumEntries<AuditFormType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    AuditFormType(int id) {
        this.id = id;
    }

    public static EnumEntries<AuditFormType> getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return id;
    }
}

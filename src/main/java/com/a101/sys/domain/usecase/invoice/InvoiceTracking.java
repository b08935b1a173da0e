/*
 * An enum with one constant that pairs invoice tracking with a role identifier string. getRole
 * returns that string, and getEntries returns a list with that one constant.
 */
package com.a101.sys.domain.usecase.invoice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvoiceTracking {

    CANCELLED_DOCUMENTS_AND_LINES("0e95d1f7-346c-4f6d-8ea5-1779b7176418");

    private static final EnumEntries<InvoiceTracking> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    InvoiceTracking(String role) {
        this.role = role;
    }

    public static EnumEntries<InvoiceTracking> getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

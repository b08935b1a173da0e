/*
 * States of the organization list modal: NONE for closed, otherwise SUBORDINATE or EMPLOYEE;
 * getEntries() lists them in declaration order.
 */
package com.a101.sys.features.screen.organizationlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrganizationModalState {
    NONE,
    SUBORDINATE,
    EMPLOYEE;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Entries list built from values()
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

package com.a101.sys.features.screen.organizationlist;

import Bb.a_2;

import v6.s_2;

/**
 * Reordering constants changes ordinal() values and the order values() yields.
 */
public enum OrganizationModalState {
    NONE,
    SUBORDINATE,
    EMPLOYEE;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    // Entries list built from values()
    private static final /* synthetic */ a_2 $ENTRIES = s_2.a(values());
}

/*
 * Lists the two unit types, ADET and KG, and exposes them as a cached entries list.
 */
package com.a101.sys.features.screen.refund.home.details.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnitType {
    ADET,
    KG;

    /**
     * Built once from values() when the class initialises, so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

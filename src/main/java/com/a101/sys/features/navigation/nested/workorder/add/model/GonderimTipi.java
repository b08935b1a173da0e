/*
 * Declares the two constants UNVAN and MAGAZA and exposes them through a Kotlin EnumEntries list
 * built once from values().
 */
package com.a101.sys.features.navigation.nested.workorder.add.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GonderimTipi {
    UNVAN,
    MAGAZA;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

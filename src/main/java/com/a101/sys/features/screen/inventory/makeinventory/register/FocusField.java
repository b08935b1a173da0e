/*
 * Two constants, PACKAGE then QUANTITY, whose entries list is built once from values() and
 * returned by getEntries().
 */
package com.a101.sys.features.screen.inventory.makeinventory.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/*
    Field focuslanma işlemi için
 */
public enum FocusField {
    PACKAGE,
    QUANTITY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

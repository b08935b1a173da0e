/*
 * Enum of two constants, ANNOUNCEMENT_CREATE then WORK_ORDER_CREATE, with its Kotlin entries list
 * built once when the enum loads and reused by getEntries.
 */
package com.a101.sys.features.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectPeopleModalPagedType {
    ANNOUNCEMENT_CREATE,
    WORK_ORDER_CREATE;

    private static final EnumEntries<SelectPeopleModalPagedType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectPeopleModalPagedType> getEntries() {
        return $ENTRIES;
    }
}

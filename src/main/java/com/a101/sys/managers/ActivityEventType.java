/*
 * Names two activity events, Logout and SMS; getEntries exposes them as a list built once from
 * values().
 */
package com.a101.sys.managers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivityEventType {
    Logout,
    SMS;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

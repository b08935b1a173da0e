/*
 * Enum of four constants, ordered BIG, SMALL, SMALL2, SMALLER, with its Kotlin entries list built
 * once and cached.
 */
package com.a101.sys.features.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileSize {
    BIG,
    SMALL,
    SMALL2,
    SMALLER;

    private static final EnumEntries<ProfileSize> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfileSize> getEntries() {
        return $ENTRIES;
    }
}

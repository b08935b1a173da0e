/*
 * Enum of two swipe directions, LEFT_TO_RIGHT then RIGHT_TO_LEFT, with a cached Kotlin entries
 * list.
 */
package com.a101.sys.features.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SwipeDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT;

    private static final EnumEntries<SwipeDirection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SwipeDirection> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names five states, CHECKLIST through CLOSE, and exposes them as a Kotlin EnumEntries list built
 * once in declaration order.
 */
package com.a101.sys.features.screen.bstracking.questions.bottomsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ChecklistState {
    CHECKLIST,
    REQUEST,
    LOADING,
    NAVIGATION,
    CLOSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

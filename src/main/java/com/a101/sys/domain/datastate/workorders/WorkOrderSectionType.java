/*
 * Two work order sections, each carrying a numeric value and a title string.
 */
package com.a101.sys.domain.datastate.workorders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderSectionType {
    /**
     * Each value equals the constant's ordinal (0 and 1) and each title equals its name(), so
     * reordering the constants would break the first match.
     */
    APPOINTEDS(0, "APPOINTEDS"),
    APPOINTEDSTOME(1,  "APPOINTEDSTOME"),;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    private final String title;

    WorkOrderSectionType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getValue() {
        return this.value;
    }
}

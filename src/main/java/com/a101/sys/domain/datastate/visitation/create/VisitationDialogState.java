/*
 * Two dialog states for visitation creation, NONE and ERROR, also listed in declaration order by
 * getEntries.
 */
package com.a101.sys.domain.datastate.visitation.create;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisitationDialogState {
    NONE,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

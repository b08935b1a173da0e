/*
 * Lists the dialogs the unassisted order screen can show, with NONE meaning no dialog;
 * getEntries() returns the constants in declaration order.
 */
package com.a101.sys.features.screen.order.unassisted;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnassistedDialogState {
    NONE,
    ZERO_AMOUNT_WARNING,
    PERCENTAGE_WARNING,
    DELETE_WARNING,
    INTERNET_CONNECTION_WARNING;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Entries list built from values()
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Modal states for the unassisted order screen, NONE meaning no modal is open; getEntries() yields
 * them in declaration order.
 */
package com.a101.sys.features.screen.order.unassisted;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnassistedModalState {
    NONE,
    ORDER_SUCCESS,
    ORDER_FAIL,
    PRODUCT_DETAIL;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Entries list built from values()
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Seven modal states for the wastage register screen, from NONE through two save results and three
 * SELECT_ states to NAVIGATE_TO_BACK_DIALOG; getEntries lists them in declaration order.
 */
package com.a101.sys.features.screen.wastage.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WastageRegisterModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED,

    SELECT_RESPONSIBLE_PEOPLE,

    SELECT_RESPONSIBLE_TITLE,

    SELECT_PHOTO,


    NAVIGATE_TO_BACK_DIALOG;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

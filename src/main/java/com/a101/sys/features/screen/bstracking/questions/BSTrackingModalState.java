/*
 * Lists the ten modal states of the BS tracking question screen, with NONE last. getEntries()
 * returns all ten as a list that is built once from values() when the enum loads.
 */
package com.a101.sys.features.screen.bstracking.questions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BSTrackingModalState {
    SELECT_ADD_PHOTO,
    SEND_SUCCESSFULLY,
    SAVE_SUCCESSFULLY,
    BOTTOM_CHECKLIST,
    SATISFACTION_SURVEY,
    LOCATION_ERROR,
    DEFAULT,
    SURVEY,
    SEND_FAILED,
    NONE;
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Names the five bottom-modal states of an audit screen, from photo selection to submit results;
 * getEntries returns them as one shared list.
 */
package com.a101.sys.domain.datastate.audit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuditBottomModalState {
    SELECT_ADD_PHOTO,
    SAVED_SUCCESSFULLY,
    SUBMIT_SUCCESSFULLY,
    SUBMIT_FAILED,
    ADD_PHOTO_MAX_COUNT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

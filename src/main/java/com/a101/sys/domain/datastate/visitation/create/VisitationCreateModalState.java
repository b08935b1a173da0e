/*
 * Six modal states for visitation creation, covering store, operation type and form selection plus
 * save success and save failure, all listed in order by getEntries.
 */
package com.a101.sys.domain.datastate.visitation.create;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisitationCreateModalState {
    NONE,
    STORE_SELECT,
    OPERATION_TYPE_SELECT,
    FORM_SELECT,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

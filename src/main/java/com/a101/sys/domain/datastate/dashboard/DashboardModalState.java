/*
 * Names the three dashboard modal states: the profile modal and the success and failure results of
 * sending pending tasks; getEntries returns them as one list.
 */
package com.a101.sys.domain.datastate.dashboard;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DashboardModalState {
    PROFILE,
    PENDING_TASK_SEND_SUCCESS,
    PENDING_TASK_SEND_FAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two work order tabs, each tied to an Android string resource id used for its label.
 */
package com.a101.sys.domain.datastate.workorders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum WorkOrderTab {
    ASSIGNED_BY_ME(R.string.work_orders_my_assigns),
    ASSIGNED_TO_ME(R.string.work_orders_assigned_to_me);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * An R.string id, not text; it has to be resolved through a Context or Resources before
     * display.
     */
    private final int stringRes;

    WorkOrderTab(int stringRes) {
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStringRes() {
        return this.stringRes;
    }
}

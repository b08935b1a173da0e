/*
 * Maps each work order permission to its role string, kept in the final role field and exposed
 * through getRole and getEntries. The permissions cover creation variants, the two assigned lists,
 * filtering, responding, declining, revising and help.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkOrderRoleModelValue {
    CREATE("work_order_create"),
    CREATE_FREE("work_order_create_free"),
    CREATE_STANDARD("work_order_create_standard"),
    VIEW_ASSIGNED_TO_ME("work_order_view_assigned_to_me"),
    VIEW_ASSIGNED_BY_ME("work_order_view_assigned_by_me"),
    VIEW_FILTER("work_order_view_filter"),
    VIEW_RESPOND("work_order_view_respond"),
    VIEW_DECLINE("work_order_view_decline"),
    /**
     * REVISE_BUTTON and HELP carry role strings without the work_order_view_ prefix that the
     * viewing constants use.
     */
    REVISE_BUTTON("revise_button"),
    HELP("work_order_tutorial_button");

    private static final EnumEntries<WorkOrderRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String role;

    public static EnumEntries<WorkOrderRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

    private WorkOrderRoleModelValue(String role) {
        this.role = role;
    }
}

/*
 * Maps each additional-actions screen constant to a fixed role string, read through getRole, and
 * keeps an immutable list of all constants for iteration.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdditionalScreenValue {
    VIEW_CASH_BACK("additional_actions_cash_back_transactions"),

    VIEW_EXPENSE("additional_actions_bs_expense"),

    VIEW_INVENTORY_CONTROL("additional_actions_inventory_confirmation"),

    VIEW_UNPRINTED_LABEL_CONTROL("additional_actions_unprinted_label_control"),

    VIEW_ACTIVE_REACTIVE_CONTROL("additional_actions_active_reactive_control"),

    VIEW_DAILY_EXPENSE_SLIP_TRACKING("additional_actions_daily_expense_slip_tracking"),

    VIEW_CUSTOMER_NOTIFICATION("additional_actions_customer_notification_management");

    public final String getRole() {
        return this.role;
    }

    /**
     * Set once per constant in the constructor and never changed afterwards.
     */
    private final String role;

    AdditionalScreenValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        // Built once when the class loads, in declaration order, so getEntries returns the same
        // list without copying values() on each call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}

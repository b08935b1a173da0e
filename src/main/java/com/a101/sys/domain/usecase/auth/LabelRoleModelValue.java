/*
 * Maps six enum constants to fixed role strings returned by getRole, and offers all six through
 * getEntries in declaration order.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LabelRoleModelValue {
    LABEL_PRINT("label_print"),
    LABEL_WRONG_LIST("label_wrong_list"),
    LABEL_CHECK_ALL_STORES("label_check_all_stores"),
    LABEL_CHECK_RESPONSIBLE_STORES("label_check_responsible_stores"),
    LABEL_PRINT_ALL_STORES("label_print_all_stores"),
    LABEL_PRINT_RESPONSIBLE_STORES("label_print_responsible_stores");

    /**
     * Created once at class load from values(), so getEntries returns one shared list without
     * copying the array again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    LabelRoleModelValue(String role) {
        this.role = role;
    }

    /**
     * Reordering the constants above changes the order callers see here.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

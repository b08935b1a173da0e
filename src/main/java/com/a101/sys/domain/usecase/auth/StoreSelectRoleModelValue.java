/*
 * Gives each help action in the store selection flow both an id and a role string, set once by the
 * constructor and read through getId and getRole.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreSelectRoleModelValue {
    SHOW_PRICE_HELP_ACTION("afbf013c-e630-4e65-b1c5-498bebe512f2", "fiyat_gor_tutorials_button"),
    LABEL_CONTROL_HELP_ACTION("f0631dc3-1d67-44d8-a7ea-230c34a7d0c8", "etiket_kontrolu_tutorials_button"),
    ;

    private static final EnumEntries<StoreSelectRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String id;
    private final String role;

    public static EnumEntries<StoreSelectRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRole() {
        return this.role;
    }

    /**
     * Arguments are positional: the first becomes id and the second becomes role, so swapping them
     * in a constant swaps what the two getters return.
     */
    private StoreSelectRoleModelValue(String id, String role) {
        this.id = id;
        this.role = role;
    }
}

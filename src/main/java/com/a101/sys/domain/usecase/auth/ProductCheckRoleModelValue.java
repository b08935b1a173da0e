package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Maps two enum constants to the role strings that getRole returns. getEntries returns one shared
 * list of both, in declaration order, built once when the class loads.
 */
public enum ProductCheckRoleModelValue {

    VIEW_SEARCHBAR("product_check_search_bar"),
    VIEW_PRODUCT_ADD_BUTTON("product_check_product_add_button");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    ProductCheckRoleModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

}

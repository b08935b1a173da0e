/*
 * Pairs each store list, map, nearby and search permission with its role string; getRole returns
 * the string given to the constructor and getEntries lists every constant in declaration order.
 */
package com.a101.sys.domain.usecase.auth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreRoleModelValue {
    VIEW_ORGANIZATION("store_view_organization"),
    VIEW_MAP_BUTTON("store_view_map_button"),
    VIEW_INFO_BUTTON("store_tutorials_button"),
    VIEW_NEARBY_RESPONSIBLE("store_view_nearby_responsible"),
    VIEW_NEARBY_ALL("store_view_nearby_all"),
    VIEW_SEARCH("store_view_search"),
    VIEW_NEARBY_TAB("store_view_nearby_tab"),
    VIEW_MY_STORES_TAB("store_view_my_stores_tab"),
    VIEW_FAVORITE_TAB("store_view_favourite_stores_tab"),
    /**
     * Unlike the constants above, this role string carries no store_ prefix and has to be matched
     * exactly as written.
     */
    FILTER_BUTTON("MagazaFiltreButonu"),
    ;

    private static final EnumEntries<StoreRoleModelValue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String role;

    public static EnumEntries<StoreRoleModelValue> getEntries() {
        return ENTRIES;
    }

    public final String getRole() {
        return this.role;
    }

    private StoreRoleModelValue(String role) {
        this.role = role;
    }
}

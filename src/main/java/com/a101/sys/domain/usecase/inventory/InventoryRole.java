/*
 * Lists a fixed set of inventory constants, each tied to a role identifier string exposed by
 * getRole. getEntries returns the constants in declaration order as a list built once.
 */
package com.a101.sys.domain.usecase.inventory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InventoryRole {

    /**
     * The strings are kept exactly as written, with no parsing or checks, so getRole returns these
     * literals unchanged.
     */
    CREATE_INVENTORY("906f3106-3692-4996-a16a-4c04e950c5bd"),
    APPROVE_INVENTORY("a5c685df-f5c7-4b84-bf75-097a87e7c721"),
    PLAN_INVENTORY("f551e92a-73ef-49c7-ad13-5f9657ab3b6d"),
    REPORT_INVENTORY("800e8436-dcb4-450a-8ab2-6ba53762baf0"),
    PAST_INVENTORY("fb05ec6e-fa8a-4d9c-9305-02abdecd4403"),

    SUREKLI_ENVANTER("80400984-fc6c-4a41-993b-31278089de25"),
    ASDOS_ENVANTER("8f885a87-8146-4fb9-a8f9-c717326d5966"),
    PARCALI_ENVANTER("d27ae93e-f607-425b-a8ee-6d10b64267eb");

    private static final EnumEntries<InventoryRole> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    InventoryRole(String role) {
        this.role = role;
    }

    public static EnumEntries<InventoryRole> getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

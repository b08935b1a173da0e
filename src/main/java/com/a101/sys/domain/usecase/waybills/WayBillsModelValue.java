/*
 * Enum of five way-bill kinds, each bound at construction to a fixed identifier string exposed
 * through getRole(); getEntries() returns the list built once from values() when the class
 * initialises.
 */
package com.a101.sys.domain.usecase.waybills;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WayBillsModelValue {
    WAREHOUSE_SHIPMENT("d537c556-1768-4c41-9544-eeba73fcd79a"),
    TRANSFER_BETWEEN_STORES("a65a984a-eed3-4ae5-a17c-67821aa9de91"),
    ICE_CREAM_INPUT("26c03c1d-98f3-46bb-8966-373c14a04e0f"),
    BREAD_ENTRY("c679c550-6121-4df5-afcb-b56d3711910a"),
    PRODUCT_CHECK("3efe8525-f154-42fc-bc20-86b686961d7e");

    /**
     * Built a single time, so repeated getEntries() calls avoid the array copy that every values()
     * call makes.
     */
    private static final EnumEntries<WayBillsModelValue> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    public final String getRole() {
        return this.role;
    }

    WayBillsModelValue(String role) {
        this.role = role;
    }

    public static EnumEntries<WayBillsModelValue> getEntries() {
        return $ENTRIES;
    }
}

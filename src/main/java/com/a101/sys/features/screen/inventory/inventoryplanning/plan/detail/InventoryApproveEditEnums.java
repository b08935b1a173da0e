/*
 * Defines five constants, exposed through getEntries() as a Kotlin EnumEntries list built once
 * from values() in declaration order.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan.detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InventoryApproveEditEnums {
    NONE,DATE_PICKER,SUCCESS,DELETED,ERROR;
    public static EnumEntries<InventoryApproveEditEnums> getEntries() {
        return ENTRIES;
    }
    private static final EnumEntries<InventoryApproveEditEnums> ENTRIES = EnumEntriesKt.enumEntries(values());
}

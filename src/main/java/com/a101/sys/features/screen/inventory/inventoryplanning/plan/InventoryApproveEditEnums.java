/*
 * Defines six constants and exposes them through getEntries() as a Kotlin EnumEntries list, built
 * once from values() so it keeps declaration order.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InventoryApproveEditEnums {
    NONE,UPDATE_KG,UPDATE_PRODUCT,SUCCESS,ERROR,DEACTIVE;
    public static EnumEntries<InventoryApproveEditEnums> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<InventoryApproveEditEnums> ENTRIES = EnumEntriesKt.enumEntries(values());
}

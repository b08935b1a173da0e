package com.a101.sys.features.screen.inventory.inventoryplanning.plan;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum InventoryApproveEditEnums {
    NONE,UPDATE_KG,UPDATE_PRODUCT,SUCCESS,ERROR,DEACTIVE;
    public static EnumEntries<InventoryApproveEditEnums> getEntries() {
        return ENTRIES;
    }

    /**
     * Declared after the constants, so values() already holds all six in declaration order.
     */
    private static final EnumEntries<InventoryApproveEditEnums> ENTRIES = EnumEntriesFactory.enumEntries(values());
}

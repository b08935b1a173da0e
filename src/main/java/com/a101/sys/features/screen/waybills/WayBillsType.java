package com.a101.sys.features.screen.waybills;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

/**
 * Kinds of waybill flow. $ENTRIES is built once from values(), so it keeps declaration order.
 */
public enum WayBillsType {
    WAREHOUSE_SHIPMENT,
    PRODUCT_CHECK,
    ICE_CREAM_INPUT,
    BREAD_ENTRY;

    private static final EnumEntries<WayBillsType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<WayBillsType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists the four waybill kinds in declaration order; getEntries returns an EnumEntries list built
 * once from values(), not a fresh array per call.
 */
package com.a101.sys.features.screen.waybills;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WayBillsType {
    WAREHOUSE_SHIPMENT,
    PRODUCT_CHECK,
    ICE_CREAM_INPUT,
    BREAD_ENTRY;

    private static final EnumEntries<WayBillsType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WayBillsType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Enumerates nineteen report page kinds and exposes them as Kotlin EnumEntries. Ordinals follow
 * declaration order, so reordering the constants changes the ordinal() values and the order of the
 * entries list.
 */
package com.a101.sys.domain.usecase.reports;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportPageType {

    POWER_BI,
    EBITDA,
    DELIST_PRODUCTS,
    AVERAGE_CUSTOMER_COUNT,
    AVERAGE_FINANCIAL_TURNOVER,
    TURNOVER,
    STOCK_DAY,
    ZERO_MATERIALS,
    FINANCIAL_TURNOVER,
    UNSELLABLE_MATERIALS,
    ENERGY_MONITORING,
    CASH_DIFFERENCE,
    LOOMIS,
    PERFORMANCE,
    INVENTORY_SALES,
    PIECEMAL_INVENTORY,
    CONTINUALLY_INVENTORY,
    UNPRINTEDLABEL,
    ORDER;

    /**
     * Built once from values() at class initialization, so getEntries() returns the same list
     * every time instead of copying the array the way values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

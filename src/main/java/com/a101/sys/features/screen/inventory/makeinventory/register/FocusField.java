package com.a101.sys.features.screen.inventory.makeinventory.register;

import Bb.a_2;

import v6.s_2;

/*
    Field focuslanma işlemi için
 */
public enum FocusField {
    PACKAGE,
    QUANTITY;

    /**
     * Built once from values(), so the order is declaration order: PACKAGE, then QUANTITY.
     */
    private static final a_2 entries = s_2.a(values());

    public static a_2 getEntries() {
        return entries;
    }
}

/*
 * Enumerates two units of measure. Each carries a string, returned by getData, that equals its
 * constant name, and the enum keeps a cached Kotlin EnumEntries list.
 */
package com.a101.sys.features.screen.productcheck.waiting.list;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UomType {

    ADT ("ADT"),

    KG ("KG");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    UomType(String data) {
        this.data = data;
    }

    private final String data;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getData() {
        return this.data;
    }
}

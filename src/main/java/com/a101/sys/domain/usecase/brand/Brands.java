/*
 * Ties each brand constant to a fixed id string, set once by the constructor and read through
 * getId; getEntries returns both constants in declaration order.
 */
package com.a101.sys.domain.usecase.brand;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Brands {
    A101("bdaf11c5-4ed3-44c6-9a22-8a8ef5e46dc6"),
    CATOM("7ac81e7e-1e17-4cd2-8aca-160f66d5767c");

    private static final EnumEntries<Brands> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String id;

    public static EnumEntries<Brands> getEntries() {
        return ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    private Brands(String id) {
        this.id = id;
    }
}

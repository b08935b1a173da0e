/*
 * Maps each dynamic query type to a string code read through getValue(). The codes do not follow
 * declaration order: BOOLEAN is second but carries "4", so ordinal() cannot stand in for
 * getValue().
 */
package com.a101.sys.features.screen.bstracking.questions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DynamicQueryType {
    STRING("1"),
    BOOLEAN("4"),
    INT("2"),
    DOUBLE("3"),
    ERROR("5");
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DynamicQueryType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

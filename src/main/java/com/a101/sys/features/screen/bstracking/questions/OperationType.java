/*
 * Pairs the four arithmetic operation types with the int codes 0 to 3 in declaration order, so
 * getValue() equals ordinal() for every constant. getEntries() returns the constants as a list
 * that is built once.
 */
package com.a101.sys.features.screen.bstracking.questions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationType {
    Addition(0),
    Subtraction(1),
    Multiplication(2),
    Division(3);
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    OperationType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}

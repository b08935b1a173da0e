/*
 * Two measurement units, each carrying a string value; ADET's value is "Adet" while its name() is
 * "ADET", so callers needing the text must use getValue.
 */
package com.a101.sys.features.screen.wastage.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MeasurementUnitType {
    KG("KG"),
    ADET("Adet");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MeasurementUnitType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    private final String value;
}

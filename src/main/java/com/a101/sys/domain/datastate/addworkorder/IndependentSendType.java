/*
 * Holds the two independent send types, MAGAZA and UNVAN; getEntries returns them as one shared
 * list in declaration order.
 */
package com.a101.sys.domain.datastate.addworkorder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IndependentSendType {
    MAGAZA,
    UNVAN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

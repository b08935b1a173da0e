/*
 * Pairs six landing statuses with fixed integer ids from 0 to 5.
 */
package com.a101.sys.features.screen.bstracking.landing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BSTrackingLandingEnum {
    WAITING(0),
    ONGOING(1),
    COMPLETED(2),
    MISSED(3),
    CANCELED(4),
    NOT_ASSIGNED(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Ids currently equal each constant's ordinal, but they are stored separately, so reordering
     * the constants leaves getId values unchanged while ordinal() would shift.
     */
    private final int id;

    BSTrackingLandingEnum(int id) {
        this.id=id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}

/*
 * Nine constants name the modal state in effect, with NONE first; getEntries returns them as a
 * Kotlin EnumEntries list in declaration order.
 */
package com.a101.sys.features.screen.buddybs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BuddyBSeModalState {
    NONE,
    STORE_SELECT,
    DATE_PERIOD_SELECT,
    PERMIT_DATE,
    PERMIT_START_DATE,
    PERMIT_END_DATE,
    REGIONAL_MANAGER_SELECT,
    SAVED_SUCCESSFULLY,
    FAILED;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final EnumEntries<com.a101.sys.features.screen.buddybs.BuddyBSeModalState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.a101.sys.features.screen.buddybs.BuddyBSeModalState> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists the modal states of the suggestion screen: none, saved, save failed, and two
 * store-selection prompts, with getEntries returning them in declaration order.
 */
package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AstrasSuggestionModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED,
    FIRST_SELECT_STORE,
    SECOND_SELECT_STORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

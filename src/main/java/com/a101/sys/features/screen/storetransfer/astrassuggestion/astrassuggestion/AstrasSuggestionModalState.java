package com.a101.sys.features.screen.storetransfer.astrassuggestion.astrassuggestion;

import Bb.a_2;

import v6.s_2;

/**
 * Declaration order fixes the ordinals and the order of values() and getEntries().
 */
public enum AstrasSuggestionModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED,
    FIRST_SELECT_STORE,
    SECOND_SELECT_STORE;

    private static final a_2 $ENTRIES = s_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

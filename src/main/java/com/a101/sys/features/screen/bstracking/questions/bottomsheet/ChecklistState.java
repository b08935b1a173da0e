package com.a101.sys.features.screen.bstracking.questions.bottomsheet;

import enums.EnumEntries;

import entries.EnumEntriesFactory;

/**
 * Entries are built once from values(), so their order follows the declaration order below.
 */
enum ChecklistState {
    CHECKLIST,
    REQUEST,
    LOADING,
    NAVIGATION,
    CLOSE;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

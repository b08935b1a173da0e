package com.a101.sys.features.screen.bstracking.camera.beforeQuestions;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum WastageStoreQrReadModalState {
    NONE,
    SAVED_SUCCESSFULLY,
    SAVE_FAILED;

    /**
     * Built once from values(); getEntries() hands out this shared object rather than a fresh
     * array per call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

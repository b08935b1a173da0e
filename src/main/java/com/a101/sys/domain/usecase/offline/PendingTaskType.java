package com.a101.sys.domain.usecase.offline;

import enums.EnumEntries;

import enumsupport.EnumEntriesFactory;

public enum PendingTaskType {
    WORK_ORDER, AUDIT;

    /**
     * Built once from values(), so entries follow declaration order: WORK_ORDER, then AUDIT.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

package com.a101.sys.features.component;

import support.EnumEntriesFactory;
import enums.EnumEntries;

public enum SelectPeopleModalPagedType {
    ANNOUNCEMENT_CREATE,
    WORK_ORDER_CREATE;

    /**
     * Built once from values(); getEntries() always returns this same list.
     */
    private static final EnumEntries<SelectPeopleModalPagedType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<SelectPeopleModalPagedType> getEntries() {
        return $ENTRIES;
    }
}

package com.a101.sys.domain.datastate.workorderdetail;

import enums.EnumEntries;

import enumutil.EnumEntriesFactory;

public enum WorkOrderDetailPageType {
    QUESTION,
    STORE_LIST;

    /**
     * Created once; every getEntries call returns the same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

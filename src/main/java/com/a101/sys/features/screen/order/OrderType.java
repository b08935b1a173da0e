package com.a101.sys.features.screen.order;

import enums.EnumEntries;

import enumfactory.EnumEntriesFactory;

public enum OrderType {
    /**
     * Declaration order fixes ordinals and getEntries order; UNASSISTED is 0, ASSISTED is 1.
     */
    UNASSISTED,
    ASSISTED;

    private static final EnumEntries<OrderType> $ENTRIES = EnumEntriesFactory.enumEntries(values());

    public static EnumEntries<OrderType> getEntries() {
        return $ENTRIES;
    }
}

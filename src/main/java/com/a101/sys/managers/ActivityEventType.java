package com.a101.sys.managers;

import v6.s_2;

public enum ActivityEventType {
    Logout,
    SMS;
    /**
     * Built once from values() when the enum class loads.
     */
    private static final Bb.a_2 $ENTRIES = s_2.a(values());

    public static Bb.a_2 getEntries() {
        return $ENTRIES;
    }
}

/*
 * Lists the Buddy BS screen actions, pairing each constant with a fixed identifier string that
 * getRole returns. getEntries gives the constants in declaration order as a Kotlin EnumEntries
 * list.
 */
package com.a101.sys.domain.usecase.buddybs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BuddyBsRole {
    BUDDY_BS_AKTIF_VEKALETIM("2e4f484a-dd34-416a-8844-f4daa47bbf65"),
    BUDDY_BS_GELECEK_VEKALETLERIM("c9739ec1-686a-4c3e-9e8e-e74162e04fa4"),
    BUDDY_BS_GECMIS_VEKALETLERIM("60d16496-c6d3-4e35-b7bf-240295e0f027"),
    BUDDY_BS_MAGAZALARI("720bac10-4c5d-4e5f-a41b-fdc330e26a3f"),
    BUDDY_BS_BILGILERI("c0345496-1cb8-4d33-b4e6-b06d32fabdfa"),
    BUDDY_BS_HARITA_GORUNUMU("17824f56-7044-4202-8481-4103f742371e");

    /**
     * Created once from values() at class load, so the six constants keep their declaration order
     * and the same list is returned every time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String role;

    BuddyBsRole(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the string passed to the constructor, unchanged.
     */
    public final String getRole() {
        return this.role;
    }
}

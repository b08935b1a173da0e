/*
 * Lists the store-transfer roles as enum constants, each bound to a fixed identifier string that
 * getRole returns. getEntries exposes all six constants in declaration order as a Kotlin
 * EnumEntries list built once from values().
 */
package com.a101.sys.domain.usecase.waybills.storetransfer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StoreTransferRole {
    STORE_TRANSFER_CREATE("f49bcc1c-4436-4739-937b-e562ccb661a6"),
    STORE_TRANSFER_SENT("585e5dfb-37e9-488e-891a-b482d3421193"),
    STORE_TRANSFER_PENDING_APPROVAL("c7496e73-9ee8-4135-ae92-bb737c54dbaa"),
    STORE_TRANSFER_COMPLETED("8db843d3-7df1-4721-a6d2-2bc80554db83"),
    STORE_TRANSFER_MENU_ASTRAS_SUGGESTION("70d91fb9-af08-4e86-9ed9-37b0f9f307a8"),
    STORE_TRANSFER_MENU_STORE_TRANSFER("924c1ffb-6f3b-4cc5-ac76-8715590474f6");

    /**
     * Built once when the enum class is initialised, so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once in the constructor and never changed afterwards.
     */
    private final String role;

    StoreTransferRole(String role) {
        this.role = role;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRole() {
        return role;
    }
}

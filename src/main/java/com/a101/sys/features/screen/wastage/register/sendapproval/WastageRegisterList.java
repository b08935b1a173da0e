/*
 * Holds one shared, mutable list of WastageTransferItem values reachable through INSTANCE. getData
 * hands back that same list, not a copy.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval;

import com.a101.sys.features.screen.wastage.register.WastageTransferItem;

import java.util.ArrayList;

public final class WastageRegisterList {

    public static final WastageRegisterList INSTANCE = new WastageRegisterList();

    /**
     * Static, so every caller of getData reads and edits this one list.
     */
    private static final ArrayList<WastageTransferItem> data = new ArrayList<>();

    public static final int $stable = 8;

    private WastageRegisterList() {
    }

    public final ArrayList<WastageTransferItem> getData() {
        return data;
    }
}

/*
 * Three tab constants, each fixed at construction to an Android string resource id; getStringRes
 * returns that id and getEntries lists the tabs in declaration order, PROXY_ENTRY first.
 */
package com.a101.sys.features.screen.buddybs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.a101.sys.R;

public enum BuddyBsTab {
    PROXY_ENTRY(R.string.buddy_bs_proxy_entry_tab),
    PROXIES(R.string.buddy_bs_proxies_tab),
    ASSIGNED_TO_ME(R.string.buddy_bs_assigned_to_me_tab);
    private static final EnumEntries<com.a101.sys.features.screen.buddybs.BuddyBsTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds an R.string id, not text; resolve it through Android resources before display.
     */
    private final int stringRes;
    
    BuddyBsTab(int stringRes) {
        this.stringRes = stringRes;
    }
    
    public final int getStringRes() {
        return stringRes;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<com.a101.sys.features.screen.buddybs.BuddyBsTab> getEntries() {
        return $ENTRIES;
    }
}

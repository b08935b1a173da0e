package com.a101.sys.features.screen.buddybs;

import Bb.a_2;

import com.a101.sys.AppResources;

import v6.s_2;

/**
 * Tabs in declaration order; each holds the string resource id of its label.
 */
public enum BuddyBsTab {
    PROXY_ENTRY(AppResources.string.buddy_bs_proxy_entry_tab),
    PROXIES(AppResources.string.buddy_bs_proxies_tab),
    ASSIGNED_TO_ME(AppResources.string.buddy_bs_assigned_to_me_tab);
    private static final a_2<com.a101.sys.features.screen.buddybs.BuddyBsTab> $ENTRIES = s_2.a(values());
    /**
     * A resource id, not text; resolve it through resources before display.
     */
    private final int stringRes;
    
    BuddyBsTab(int stringRes) {
        this.stringRes = stringRes;
    }
    
    public final int getStringRes() {
        return stringRes;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static a_2<com.a101.sys.features.screen.buddybs.BuddyBsTab> getEntries() {
        return $ENTRIES;
    }
}

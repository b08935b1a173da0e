/*
 * Defines the store detail screen's four tabs, each holding the Android string resource id of its
 * title, read through getStringRes.
 */
package com.a101.sys.features.screen.storedetail;

import com.a101.sys.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StoreDetailTab {
    STORE_DETAIL(R.string.store_detail_title),
    VISITATIONS(R.string.store_visitations_title),
    REPORTS(R.string.store_reports_title),
    ORGANIZATION(R.string.store_organization_title);

    /**
     * Built once when the enum class loads, so every getEntries call returns the same list, in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stringRes;

    private StoreDetailTab(int stringRes) {
        this.stringRes = stringRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStringRes() {
        return stringRes;
    }
}

/*
 * Three store tabs, each with the R.string id of its label; getStringRes returns the id, not the
 * text.
 */
package com.a101.sys.domain.datastate.store;

import com.a101.sys.R;

public enum StoreTab {
    NEAR_BY_STORES(R.string.nearby_stores),
    MY_STORES(R.string.my_stores),
    FAVORITE_STORES(R.string.favorites_stores),
    ;

    private final int stringRes;

    StoreTab(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }
}

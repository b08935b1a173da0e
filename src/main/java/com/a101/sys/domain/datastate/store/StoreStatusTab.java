/*
 * Store status tabs: open or closed, with no extra data.
 */
package com.a101.sys.domain.datastate.store;

public enum StoreStatusTab {
    OPEN,
    CLOSED,
}

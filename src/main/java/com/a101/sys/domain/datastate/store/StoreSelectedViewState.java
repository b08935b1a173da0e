/*
 * Which of two store views is selected, map or list.
 */
package com.a101.sys.domain.datastate.store;

public enum StoreSelectedViewState {
    MAPS ,
    LIST,
}

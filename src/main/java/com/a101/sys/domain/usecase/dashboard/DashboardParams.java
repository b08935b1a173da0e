/*
 * Stateless view state with one shared object: the private constructor makes INSTANCE the only
 * instance.
 */
package com.a101.sys.domain.usecase.dashboard;

import com.a101.sys.domain.viewstate.IViewState;

public final class DashboardParams implements IViewState {
    public static final int $stable = 0;
    public static final DashboardParams INSTANCE = new DashboardParams();
    
    private DashboardParams() {
        super();
    }
}

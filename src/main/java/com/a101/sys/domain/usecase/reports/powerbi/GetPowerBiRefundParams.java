/*
 * Empty parameter type that implements IViewState; its only member is a static constant set to
 * zero.
 */
package com.a101.sys.domain.usecase.reports.powerbi;

import com.a101.sys.domain.viewstate.IViewState;

public final class GetPowerBiRefundParams implements IViewState {
    public static final int $stable = 0;
}

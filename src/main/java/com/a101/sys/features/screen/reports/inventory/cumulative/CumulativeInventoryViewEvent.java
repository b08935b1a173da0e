/*
 * An IViewEvent subtype for the cumulative inventory package that declares no events of its own.
 */
package com.a101.sys.features.screen.reports.inventory.cumulative;

import com.a101.sys.domain.viewstate.IViewEvent;

public interface CumulativeInventoryViewEvent extends IViewEvent {
}

/*
 * One-shot events the waybills view model sends to its screen.
 */
package com.a101.sys.features.screen.waybills

import com.a101.sys.domain.viewstate.IViewEvent

sealed class WayBillsViewEvent : IViewEvent {
    class NavigateToReportDetail(val pageName: String) : WayBillsViewEvent()
}

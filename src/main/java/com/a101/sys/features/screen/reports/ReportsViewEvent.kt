/*
 * One-shot events the reports view model emits: navigate to a route, or show or hide a modal.
 */
package com.a101.sys.features.screen.reports

import com.a101.sys.domain.viewstate.IViewEvent

sealed class ReportsViewEvent : IViewEvent {
    class NavigateToReportDetail(val pageName: String) : ReportsViewEvent()
    object ShowModal : ReportsViewEvent()
    object HideModal : ReportsViewEvent()
}

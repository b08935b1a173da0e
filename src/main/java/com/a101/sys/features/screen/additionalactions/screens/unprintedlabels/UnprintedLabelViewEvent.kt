/*
 * Lists the events the unprinted label view model sends; its one event carries the route to open.
 */
package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels

import com.a101.sys.domain.viewstate.IViewEvent

sealed class UnprintedLabelViewEvent : IViewEvent {
    class NavigateToReportDetail(val pageName: String) : UnprintedLabelViewEvent()
}

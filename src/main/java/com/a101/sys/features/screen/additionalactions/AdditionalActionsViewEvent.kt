/*
 * Sealed events for the additional actions screen; navigation carries a route string.
 */
package com.a101.sys.features.screen.additionalactions

import com.a101.sys.domain.viewstate.IViewEvent

sealed class AdditionalActionsViewEvent : IViewEvent {

    class NavigateToReportDetail(val pageName: String) : AdditionalActionsViewEvent()

}

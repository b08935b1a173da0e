/*
 * Sealed event type for this screen; its single event carries a pageName string.
 */
package com.a101.sys.features.screen.additionalactions.screens.activereactive

import com.a101.sys.domain.viewstate.IViewEvent

sealed class ActiveReactiveViewEvent : IViewEvent {

    class NavigateToReportDetail(val pageName:String): ActiveReactiveViewEvent()
}

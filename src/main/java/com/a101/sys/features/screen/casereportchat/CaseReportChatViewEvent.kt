/*
 * Lists the one-off events the case report chat screen can emit: four signals with no payload, a
 * camera image event carrying initial data, and a scroll request carrying a target position.
 */
package com.a101.sys.features.screen.casereportchat

import com.a101.sys.domain.datastate.casereportchat.CaseReportChatInitialData
import com.a101.sys.domain.viewstate.IViewEvent

sealed interface CaseReportChatViewEvent : IViewEvent {
    object ShowMessage : CaseReportChatViewEvent
    object Unauthorized : CaseReportChatViewEvent
    object Forbidden : CaseReportChatViewEvent
    object DirectToBack : CaseReportChatViewEvent
    class AddSelectedCameraImage(val caseReportChatInitialData: CaseReportChatInitialData) :
        CaseReportChatViewEvent

    class ScrollToBottom(val position: Int) : CaseReportChatViewEvent
}

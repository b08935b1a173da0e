/*
 * Lists the one-off IViewEvent values for the add case report screen; only image detail navigation
 * carries data, the image string.
 */
package com.a101.sys.features.screen.casereport.addcase

import com.a101.sys.domain.viewstate.IViewEvent

sealed class AddCaseReportViewEvent : IViewEvent {
    object AddCaseReportSuccess : AddCaseReportViewEvent()
    class NavigateToImageDetail(val image: String) : AddCaseReportViewEvent()
    object ShowModal : AddCaseReportViewEvent()
    object Unauthorized : AddCaseReportViewEvent()
    object Forbidden: AddCaseReportViewEvent()
}

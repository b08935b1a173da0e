/*
 * Defines a closed set of IViewEvent types, so a when over them can cover every case.
 */
package com.a101.sys.features.screen.reports.pdfdetail

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface ReportsPdfDetailViewEvent : IViewEvent {
    /**
     * As a data class, two events with the same storeCode compare equal.
     */
    data class NavigateToSelected(val storeCode: String) : ReportsPdfDetailViewEvent
    object ShowMessage : ReportsPdfDetailViewEvent
    object HideMessage : ReportsPdfDetailViewEvent

    object NavigateToBack : ReportsPdfDetailViewEvent
    object OnClickNavigateBack : ReportsPdfDetailViewEvent

    object Unauthorized : ReportsPdfDetailViewEvent

    object Forbidden : ReportsPdfDetailViewEvent

    /**
     * A plain class, so two Refresh events with the same pageType are not equal.
     */
    class Refresh(val pageType: String) : ReportsPdfDetailViewEvent
}

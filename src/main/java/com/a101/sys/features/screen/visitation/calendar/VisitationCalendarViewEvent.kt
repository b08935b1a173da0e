/*
 * Sealed set of the calendar's view events, which are three data-less singleton objects
 * implementing IViewEvent, so a when over them can be exhaustive.
 */
package com.a101.sys.features.screen.visitation.calendar

import com.a101.sys.domain.viewstate.IViewEvent

sealed class VisitationCalendarViewEvent: IViewEvent {
    object Unauthorized: VisitationCalendarViewEvent()
    object Forbidden: VisitationCalendarViewEvent()
    object ShowModal: VisitationCalendarViewEvent()
}

/*
 * Lists the one-off events of the visitation create screen as a sealed IViewEvent hierarchy, so a
 * when over them can be exhaustive.
 */
package com.a101.sys.features.screen.visitation.create

import com.a101.sys.domain.viewstate.IViewEvent

sealed class VisitationCreateViewEvent : IViewEvent {
    object ExitScreen : VisitationCreateViewEvent()
    object Unauthorized : VisitationCreateViewEvent()
    object Forbidden : VisitationCreateViewEvent()
    object ShowModal : VisitationCreateViewEvent()
    object ShowDateSelect : VisitationCreateViewEvent()

    /**
     * Each time-select event carries the opposite end of the range as a Long.
     */
    data class ShowStartTimeSelect(val endTime: Long) : VisitationCreateViewEvent()
    data class ShowEndTimeSelect(val startTime: Long) : VisitationCreateViewEvent()
}

/*
 * Sealed set of events for the work-order question screen, so a when over them can be exhaustive;
 * the singleton objects carry no data, while the classes carry a position, a Long date or an id.
 */
package com.a101.sys.features.screen.workorders.questiondetail

import com.a101.sys.domain.viewstate.IViewEvent

sealed interface WorkOrderQuestionViewEvent : IViewEvent {
    class SetScrollToPositionByNotAnswered(val position: Int) : WorkOrderQuestionViewEvent
    class ShowDateSelect(val date: Long) : WorkOrderQuestionViewEvent
    object ShowMessage : WorkOrderQuestionViewEvent
    object ShowErrorMessage : WorkOrderQuestionViewEvent
    object NavigateToBack : WorkOrderQuestionViewEvent
    class OnStartDateClick(val id: String) : WorkOrderQuestionViewEvent
    object Forbidden : WorkOrderQuestionViewEvent
    object Unauthorized : WorkOrderQuestionViewEvent
}

/*
 * Defines a sealed set of IViewEvent types for work order detail, where objects are payload-free
 * singletons and classes carry the data their handler needs.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData
import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.domain.viewstate.IViewEvent

/**
 * Being sealed, a when over these subtypes can be exhaustive without an else branch.
 */
sealed interface WorkOrderDetailEvent : IViewEvent {

    class NavigateToQuestionDetail(val data: String) : WorkOrderDetailEvent

    object Forbidden : WorkOrderDetailEvent

    object Unauthorized : WorkOrderDetailEvent

    class NavigateToPersonalAnswerDetail(
        val initialData: WorkOrderAnswerInitialData
    ) : WorkOrderDetailEvent

    /**
     * The index is not range-checked here, so any bounds check falls to the sender or handler.
     */
    class SetScrollToPositionByNotAnswered(val index: Int) : WorkOrderDetailEvent

    object HideMessage : WorkOrderDetailEvent

    object ShowMessage : WorkOrderDetailEvent

    class NavigateToPersonalDetail(val initialData: PersonalDetailData) : WorkOrderDetailEvent

    class NavigateToWorkOrderList(val isForceUpdate: Boolean) : WorkOrderDetailEvent
}

/*
 * Turns each work order detail event into a UI action: a navigation callback, a list scroll, or
 * showing or hiding the bottom sheet. scrollToItem is awaited inside emit, so the next event waits
 * until the scroll ends. The sheet calls are launched in scope instead, so emit returns without
 * waiting for them. Event types with no branch are ignored.
 */
package com.a101.sys.features.screen.workorders.detail

import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData
import com.a101.sys.utils.Utility

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material.ModalBottomSheetState




import kotlinx.coroutines.launch

internal class WorkOrderDetailEventCollector(
    private val navigateToBack: Function1<Boolean, Unit>,
    private val lazyListState: LazyListState,
    private val navigateToPersonalAnswerDetail: Function1<String, Unit>,
    private val navigateToPersonalDetail: Function1<com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData, Unit>,
    private val scope: CoroutineScope,
    private val navigateToQuestionDetail: Function1<String, Unit>,
    private val unauthorized: Function0<Unit>,
    private val forbidden: Function0<Unit>,
    private val modalState: ModalBottomSheetState,
) : FlowCollector<WorkOrderDetailEvent> {
    override suspend fun emit(value: WorkOrderDetailEvent) {
        // Branches on the event's type. For the not-answered scroll, offset 0 aligns the target
        // item with the start of the viewport. Any other type reaches the empty else branch.
        when (value) {
            is WorkOrderDetailEvent.NavigateToWorkOrderList -> navigateToBack.invoke(value.isForceUpdate)

            is WorkOrderDetailEvent.SetScrollToPositionByNotAnswered ->
                lazyListState.scrollToItem(value.index, 0)

            is WorkOrderDetailEvent.NavigateToPersonalAnswerDetail -> {
                // The initial data is turned into a JSON string by Utility.toJson, because this
                // callback accepts only a String.
                val theJson =
                    Utility.toJson(value.initialData)
                navigateToPersonalAnswerDetail.invoke(theJson)
            }

            is WorkOrderDetailEvent.NavigateToPersonalDetail -> {
                // Unlike the answer detail event, this data is passed as an object and is not
                // serialized.
                navigateToPersonalDetail.invoke(
                    value.initialData,
                )
            }

            is WorkOrderDetailEvent.ShowMessage -> {
                // The modal call runs in a block launched in scope, not directly in
                // emit.
                scope.launch(
                    block = { modalState.show() },
                )
            }

            is WorkOrderDetailEvent.HideMessage -> {
                // Launched the same way as ShowMessage, so emit returns before the sheet finishes
                // hiding.
                scope.launch(
                    block = { modalState.hide() },
                )
            }

            is WorkOrderDetailEvent.NavigateToQuestionDetail -> {
                // Passes the event's data string straight to the question detail callback.
                navigateToQuestionDetail.invoke(value.data)
            }

            is WorkOrderDetailEvent.Unauthorized -> unauthorized.invoke()
            is WorkOrderDetailEvent.Forbidden -> forbidden.invoke()

            else -> {
            }
        }
    }
}

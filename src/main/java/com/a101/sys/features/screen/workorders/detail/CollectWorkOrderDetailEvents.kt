/*
 * Collects the view model's uiEvent flow and hands each event, in arrival order, to a
 * WorkOrderDetailEventCollector built from the given callbacks, list state, scope and sheet state.
 * The call suspends until the flow completes or the coroutine is cancelled, so it must be started
 * from a coroutine.
 */
package com.a101.sys.features.screen.workorders.detail

import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState



internal suspend fun collectWorkOrderDetailEvents(
    viewModel: WorkOrderDetailViewModel,
    navigateToBack: (Boolean) -> Unit,
    lazyListState: LazyListState,
    navigateToPersonalAnswerDetail: (String) -> Unit,
    navigateToPersonalDetail: (com.a101.sys.domain.datastate.myappointeespersonal.PersonalDetailData) -> Unit,
    scope: CoroutineScope,
    navigateToQuestionDetail: (String) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    modalState: ModalBottomSheetState,
) {
    // A new collector is built on each call. Every argument is passed through unchanged, so the
    // caller decides what each event does.
    viewModel.uiEvent.collect(
        WorkOrderDetailEventCollector(
            navigateToBack = navigateToBack,
            lazyListState = lazyListState,
            navigateToPersonalAnswerDetail = navigateToPersonalAnswerDetail,
            navigateToPersonalDetail = navigateToPersonalDetail,
            scope = scope,
            navigateToQuestionDetail = navigateToQuestionDetail,
            unauthorized = unauthorized,
            forbidden = forbidden,
            modalState = modalState,
        ),
    )
}

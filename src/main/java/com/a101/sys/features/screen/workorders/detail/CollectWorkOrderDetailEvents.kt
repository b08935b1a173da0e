package com.a101.sys.features.screen.workorders.detail

import com.a101.sys.domain.datastate.workorderanswerdetail.WorkOrderAnswerInitialData

import dn.b0_2

import f1.e0_2

import n1.a4_2

/**
 * Suspends while collecting uiEvent and sends every event to a single collector. It returns only
 * when the flow completes, and cancelling the caller stops it.
 */
internal suspend fun collectWorkOrderDetailEvents(
    viewModel: WorkOrderDetailViewModel,
    navigateToBack: (Boolean) -> Unit,
    lazyListState: e0_2,
    navigateToPersonalAnswerDetail: (String) -> Unit,
    navigateToPersonalDetail: (WorkOrderAnswerInitialData) -> Unit,
    scope: b0_2,
    navigateToQuestionDetail: (WorkOrderAnswerInitialData) -> Unit,
    unauthorized: () -> Unit,
    forbidden: () -> Unit,
    modalState: a4_2,
) {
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

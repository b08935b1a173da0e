/*
 * Chooses the content of each pager page for a work order. On page 0, the answer form appears when
 * the view state holds selected answers, and the question page with its popup and reject handlers
 * appears otherwise. Page 1 shows the work order detail after it is mapped from its entity.
 * Callbacks are passed as small function objects bound to the view model or the navigation
 * controller.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.features.navigation.nested.workorder.QuestionPage
import com.a101.sys.features.screen.workorders.detail.WorkOrderDetail
import com.google.accompanist.pager.PagerScope

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class WorkOrderPagerContent(
    private val viewStateDelegate: State<WorkOrderDetailViewState>,
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavHostController
) :
    Lambda<Unit>(4),
    Function4<PagerScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer?, flags: Int) {
        // An index other than 0 or 1 matches no branch and draws nothing.
        when (page) {
            0 -> {
                // Only a null answers list leads to the question page. An empty list that is not
                // null still shows AnswerPage.
                val answers = viewState(viewStateDelegate).selectedOrderAnswers
                answers?.let { questions ->
                    AnswerPage(
                        answers = questions,
                        onAnswersChanged = AnswerPageCallback1(viewModel),
                        onSelectVideo = AnswerPageCallback2(viewModel),
                        navigateToTemplateDetail = AnswerPageCallback3(navController),
                        showErrorPopup = AnswerPageCallback4(navController),
                        isCompleteButtonEnabled = viewState(viewStateDelegate).isQuestionsAnswered,
                        selectedStoreCompleted = viewState(viewStateDelegate).selectedStoreCompleted,
                        completeAnswer = AnswerPageCallback5(viewModel),
                        resetSelectedStoreCompleted = AnswerPageCallback6(viewModel)
                    )
                } ?: QuestionPage(
                    workOrder = viewState(viewStateDelegate).workOrderDetail,
                    viewModel =  QuestionPageCallback1(viewModel),
                    goBack =  QuestionPageCallback2(viewModel),
                    onDismissPopup =  DismissPopupAction(viewModel),
                    rejectModule =  RejectAnswersAction(viewModel),
                    popupState =  viewState(viewStateDelegate).popupState,
                )
            }

            1 -> {
                val workOrderDetail = viewState(viewStateDelegate).workOrderDetail
                // A null detail skips the mapper, and WorkOrderDetail receives null.
                WorkOrderDetail(workOrderDetail = workOrderDetail?.let(WorkOrderDetailEntityMapper::fromEntity))
            }
        }
    }
}

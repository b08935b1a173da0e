package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.features.navigation.nested.workorder.QuestionPage
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerPage
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.a101.sys.features.screen.workorders.pages.detail.components.WorkOrderDetailInfo

/**
 * As a Function4 taking a Composer and changed flags, an instance can stand in for a pager page
 * lambda.
 */
class WorkOrderDetailPagerPage(
    private val viewStateDelegate: State<*>,
    private val viewModel: WorkOrderDetailViewModel,
    private val navController: NavHostController,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        pagerIndex: Int,
        composer: Composer,
        changed: Int,
    ) {
        pageContent(pagerScope, pagerIndex, composer, changed)
    }
    @Composable
    private fun pageContent(
        pagerScope: PagerScope,
        pagerIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        // Only when the caller left the pagerScope bits of changed at zero does the composer get
        // asked; 4 records a new scope, 2 an unchanged one.
        val index = when {
            (changed and 0x0e) == 0 -> changed or if (composer.changed(pagerScope)) 4 else 2
            else -> changed
        }
        // Same rule for pagerIndex in the next bit field: 0x20 if it differs from the last
        // composition, 0x10 if not.
        val index2 = when {
            (index and 0x70) == 0 -> index or if (composer.changed(pagerIndex)) 0x20 else 0x10
            else -> index
        }
        // Nothing to redraw when the scope and page index are unchanged and skipping is allowed.
        if ((index2 and 0x2db) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (pagerIndex) {
                0 -> {
                    composer.startReplaceGroup(1982941478)
                    val answers = workOrderDetailScreenState(viewStateDelegate).selectedOrderAnswers
                    // This inner group wraps only the optional AnswerPage, while QuestionPage
                    // stays in the outer group; each start needs its own endReplaceGroup or the
                    // composer's groups go out of balance.
                    composer.startReplaceGroup(2142176756)
                    if (answers != null) {
                        AnswerPage(
                            answers = answers,
                            workAnswerAction = viewModel.answerPageAction(),
                            onAnswerChanged = { questionId, answer ->
                                viewModel.onAnswerChanged(questionId, answer)
                            },
                            onAddAnswerPhotoClicked = { questionId ->
                                navController.navigate("add-question-photo/$questionId")
                            },
                            onSelectLocationClicked = { payloadId ->
                                navController.navigate("map/${payloadId}")
                            },
                            isQuestionsAnswered = workOrderDetailScreenState(viewStateDelegate).isQuestionsAnswered,
                            isAnswerShared = workOrderDetailScreenState(viewStateDelegate).selectedStoreCompleted,
                            onOrderCompleted = { viewModel.answerWorkOrder() },
                            onSelectionChanged = { questionId, selectionId, isSelected ->
                                viewModel.onSelectionChanged(questionId, selectionId, isSelected)
                            }
                        )
                    }
                    composer.endReplaceGroup()
                    // AnswerPage and QuestionPage never show together: loaded answers replace the
                    // question list.
                    if (answers == null) {
                        QuestionPage(
                            workOrderDetail = workOrderDetailScreenState(viewStateDelegate).workOrderDetail,
                            onOrderSelected = {
                                viewModel.getWorkAnswers(
                                    it.storeCode.orEmpty(),
                                    it.isCompleted ?: false
                                )
                            },
                            onWorkOrderRejected = { viewModel.rejectWorkOrder(it) },
                            onDismissPopup = { viewModel.onDismissPopup() },
                            onWorkOrderSent = { viewModel.rejectWorkAnswers(it);viewModel.onDismissPopup() },
                            popupState = workOrderDetailScreenState(viewStateDelegate).popupState
                        )
                    }
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(1986039711)
                    WorkOrderDetailInfo(
                        workOrderDetail = workOrderDetailScreenState(viewStateDelegate).workOrderDetail?.let {
                            WorkOrderDetailEntityMapper.fromEntity(it)
                        }
                    )
                    composer.endReplaceGroup()
                }
                else -> {
                    // Indices beyond 1 still open and close a group, so every page leaves the same
                    // group structure and renders nothing.
                    composer.startReplaceGroup(1986388523)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}

/*
 * Renders one page of the work order detail pager by branching on the page index. It reads all
 * data from a single WorkOrderDetailViewState and sends user actions back to
 * WorkOrderDetailViewModel. On page 0, the nullability of selectedOrderAnswers alone decides which
 * child is shown. Photo capture leaves the pager through a navigation route that carries the
 * question id.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.runtime.Composable
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewState
import androidx.navigation.NavHostController
import com.a101.sys.domain.mapper.workorders.WorkOrderDetailEntityMapper
import com.a101.sys.features.navigation.nested.workorder.QuestionPage
import com.a101.sys.features.navigation.nested.workorder.answers.AnswerPage
import com.a101.sys.features.navigation.nested.workorder.answers.WorkOrderDetailViewModel
import com.a101.sys.features.screen.workorders.pages.detail.components.WorkOrderDetailInfo

/**
 * One page of the detail pager: page 0 lists the stores (or, once a store is picked, its answer
 * form), page 1 the work order's details.
 */
@Composable
fun WorkOrderDetailPagerPage(
    viewState: WorkOrderDetailViewState,
    viewModel: WorkOrderDetailViewModel,
    navController: NavHostController,
    pagerIndex: Int,
) {
            when (pagerIndex) {
                0 -> {
                    // Copied into a local so both checks test the same value and the compiler can
                    // smart-cast it to non-null for AnswerPage.
                    val answers = viewState.selectedOrderAnswers
                    if (answers != null) {
                        // Saving is enabled only while isQuestionsAnswered is true, and each photo
                        // request navigates to a route such as add-question-photo/42 for question
                        // id 42.
                        AnswerPage(
                            questions = answers,
                            onTriggerEvent = { viewModel.onTriggerEvent(it) },
                            onValueChange = { questionId, answer ->
                                viewModel.onAnswerChanged(questionId, answer)
                            },
                            onImageChange = { questionId ->
                                navController.navigate("add-question-photo/$questionId")
                            },
                            onLocationChange = { },
                            buttonEnabled = viewState.isQuestionsAnswered,
                            isCompleted = viewState.selectedStoreCompleted,
                            onSave = { viewModel.answerWorkOrder() },
                            onSelectionChange = { questionId, selectionId, isSelected ->
                                viewModel.onSelectionChanged(questionId, selectionId, isSelected)
                            }
                        )
                    }
                    // This condition is the exact opposite of the one above, so page 0 shows
                    // either AnswerPage or QuestionPage and never both.
                    if (answers == null) {
                        // Before calling getWorkAnswers, startOrder turns a missing store code
                        // into an empty string and a missing completion flag into false. The
                        // confirm action rejects the answers and then dismisses the popup, in that
                        // order.
                        QuestionPage(
                            payload = viewState.workOrderDetail,
                            startOrder = {
                                viewModel.getWorkAnswers(
                                    it.storeCode.orEmpty(),
                                    it.isCompleted ?: false
                                )
                            },
                            rejectOrder = { viewModel.rejectWorkOrder(it) },
                            onDismissPopup = { viewModel.onDismissPopup() },
                            onConfirmPopup = { viewModel.rejectWorkAnswers(it);viewModel.onDismissPopup() },
                            isPopupShowing = viewState.popupState
                        )
                    }
                }
                1 -> {
                    WorkOrderDetailInfo(
                        pageData = viewState.workOrderDetail?.let {
                            // A null workOrderDetail passes null pageData without calling the
                            // mapper.
                            WorkOrderDetailEntityMapper.fromEntity(it)
                        }
                    )
                }
                else -> {
                    // Indices beyond 1 render nothing.
                }
            }
}

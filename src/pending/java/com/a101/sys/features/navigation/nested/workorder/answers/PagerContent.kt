/*
 * Renders one page of the work-order detail pager from the current UI state. User actions go to
 * the view model, and route navigation goes to the NavController. Page 0 shows the answer editor
 * when a store's answers are loaded and the store list otherwise, while page 1 shows the order
 * details. Every read goes through uiState.value, so the content reflects the latest state each
 * time the page is drawn.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.navigation.NavController
import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerScope
import androidx.compose.runtime.Composer
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.features.navigation.nested.workorder.QuestionPage
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailModel
import com.a101.sys.features.navigation.nested.workorder.answers.models.WorkOrderDetailUiState
import com.a101.sys.features.screen.workorders.detail.WorkOrderDetail
import kotlin.jvm.functions.Function4

internal class PagerContent(
    private val uiState: State<WorkOrderDetailUiState>,
    private val workOrderDetailViewModel: WorkOrderDetailModel,
    private val navController: NavController
) : Function4<PagerScope, Int, Composer?, Int, Unit> {
    /**
     * Only page decides what is drawn; the pager scope, the composer and the trailing Int argument
     * are not read.
     */
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer?,
        unused: Int
    ) {

        // Page indices other than 0 and 1 fall through the when and draw nothing.
        when (page) {
            // Camera and map clicks build their routes by appending the callback argument, as in
            // add-question-photo/ followed by it. A store click loads that store's answers,
            // passing an empty code when storeCode is null and false when isCompleted is null.
            // Rejecting an answer also sets popupState to false after calling rejectWorkAnswers,
            // while cancelling only sets popupState to false.
            0 -> {
                // Answers of the selected store, otherwise the store list of the work order
                uiState.value.selectedOrderAnswers?.let { selectedOrderAnswers ->
                    AnswerPage(
                        orderDetail = selectedOrderAnswers,
                        onAnswerChanged = { id: String, answer: String ->
                            workOrderDetailViewModel.onAnswerChanged(id, answer)
                        },
                        onCameraButtonClick = {
                            navController.navigate("add-question-photo/$it")
                        },
                        onMapButtonClick = {
                            navController.navigate(
                                route = "map/$it",
                            )
                        },
                        enableButton = uiState.value.isQuestionsAnswered,
                        isCompleted = uiState.value.selectedStoreCompleted,
                        onButtonClick = {
                            workOrderDetailViewModel.answerWorkOrder()
                        },
                        onSelectionChanged = { qId: String, sId: String, isChecked: Boolean ->
                            workOrderDetailViewModel.onSelectionChanged(qId, sId, isChecked)
                        }
                    )
                } ?: QuestionPage(
                    orderDetail = uiState.value.orderDetail,
                    onStoreItemClicked = { store: WorkOrderStoreDTO ->
                        workOrderDetailViewModel.getWorkAnswers(
                            store.storeCode.orEmpty(),
                            store.isCompleted ?: false
                        )
                    },
                    onRejectButtonClick = { store: WorkOrderStoreDTO ->
                        workOrderDetailViewModel.rejectWorkOrder(store)
                    },
                    onCancelRejection = {
                        workOrderDetailViewModel.popupState.value = false
                    },
                    onRejectAnswer = { answerId: String ->
                        workOrderDetailViewModel.rejectWorkAnswers(answerId)
                        workOrderDetailViewModel.popupState.value = false
                    },
                    isPopupShowing = uiState.value.isPopupShowing,
                )
            }

            // The second page shows orderDetailDomain, read from the state when the page is drawn.
            1 -> {
                WorkOrderDetail(
                    details = uiState.value.orderDetailDomain,
                )
            }
        }
    }
}

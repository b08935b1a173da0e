/*
 * Immutable screen state for the work order detail screen: fetched detail data, question answers,
 * store names and flags for completion, popup and loading.
 */
package com.a101.sys.features.navigation.nested.workorder.answers.models

import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion

/**
 * All list and detail fields are nullable, so readers must handle null.
 */
data class WorkOrderDetailUiState(
    val orderDetail: WorkOrderDetailPayload?,
    val orderDetailDomain: WorkOrderDetailDomain?,
    val selectedOrderAnswers: List<WorkOrderQuestion>?,
    val isQuestionsAnswered: Boolean,
    val selectedStoreCompleted: Boolean,
    val storeList: List<String>?,
    val isPopupShowing: Boolean,
    val isLoading: Boolean,
)

/*
 * Immutable state for a work order's question screen, combining identifiers, loaded questions,
 * collected answers, loading and error data, and which modal or dialog is shown.
 */
package com.a101.sys.domain.datastate.workorderquestion

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderType
import com.a101.sys.domain.datastate.workorderdetail.WorkOrderDialogType
import com.a101.sys.domain.viewstate.IViewState

/**
 * Every field has a default, so a bare constructor call gives a disabled, non-loading state with
 * no modal or dialog; answers starts as an empty list while questions starts null.
 */
data class WorkOrderQuestionViewState(
    val workOrderType: WorkOrderType? = null,
    val userId: String? = null,
    val selectedQuestionId: String? = null,
    val id: String? = null,
    val storeCode: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val questions: List<WorkOrderQuestion>? = null,
    val answers: List<WorkOrderAnswerDTO> = emptyList(),
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val modalType: WorkOrderQuestionDetailModalType = WorkOrderQuestionDetailModalType.NONE,
    val dialogType: WorkOrderDialogType = WorkOrderDialogType.NONE,
    val isDisplayDialog: Boolean = false
) : IViewState

/*
 * Holds the state of a work order detail view as one immutable IViewState value, so the view reads
 * a single snapshot. Every property has a default, so an empty constructor call gives a valid
 * starting state, and a changed state is built with the data class copy().
 */
package com.a101.sys.domain.datastate.workorderdetail

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.workorder.WorkOrderAnswerDTO
import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.domain.datastate.workorders.WorkOrderSectionType
import com.a101.sys.domain.viewstate.IViewState

/**
 * The starting page type is STORE_LIST, the modal type PHOTO and the dialog type NONE. Answers
 * default to an empty list rather than null, so they can be read without a null check. Equality
 * compares every property, so a copy with no changes equals the state it came from.
 */
data class WorkOrderDetailViewState(
    val workOrderId: Int? = null,
    val selectedUserId: String? = null,
    val selectedStoreCode: String? = null,
    val pageData: WorkOrderDetailDomain? = null,
    val personPageData: List<PersonsPageData>? = null,
    val storePageData: List<StoresPageData>? = null,
    val responsibleTitle: String? = null,
    val stores: List<String>? = null,
    val workOrderDetailPageType: WorkOrderDetailPageType = WorkOrderDetailPageType.STORE_LIST,
    val sectionType: WorkOrderSectionType? = null,
    val questions: List<WorkOrderQuestion>? = null,
    val answers: List<WorkOrderAnswerDTO> = emptyList(),
    val selectedQuestionId: String? = null,
    val isDisplayDialog: Boolean = false,
    val errorMessage: FriendlyMessage? = null,
    val modalType: WorkOrderBottomModalType = WorkOrderBottomModalType.PHOTO,
    val dialogType: WorkOrderDialogType = WorkOrderDialogType.NONE,
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val title: String = "",
    val workOrderDetail: WorkOrderDetailPayload? = null,
    val endDate: String? = null
) : IViewState {

}

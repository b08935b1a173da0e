/*
 * Holds the immutable screen state for a work order's detail and answers screen, as an IViewState.
 * Every field has a default, so a plain constructor call gives a state that is not loading, has no
 * popup or message, and has no order detail loaded.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderStoreDTO
import com.a101.sys.domain.viewstate.IViewState

/**
 * As a data class, it is changed through copy(), which keeps every field not named. Nullable
 * fields hold null until a value is set.
 */
data class WorkOrderDetailViewState(
    val workOrderId: String = "",
    val title: String = "", //siparis basligi
    val workOrderDetail: WorkOrderDetailPayload? = null, //siparise ait bilgiler
    val selectedStore: String? = null, //secilen magaza
    val selectedStoreCompleted: Boolean = false,
    val selectedOrderAnswers: List<WorkOrderQuestion>? = null,
    val isQuestionsAnswered: Boolean = false,
    val isLoading: Boolean = false,
    val popupState: Boolean = false,
    val rejectedOrder: WorkOrderStoreDTO? = null,
    val friendlyMessage: FriendlyMessage? = null,
) : IViewState

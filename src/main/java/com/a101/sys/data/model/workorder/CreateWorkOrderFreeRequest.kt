/*
 * Carries the inputs for creating a free work order: title, optional people, questions, and store
 * lists grouped under string keys, plus dates; also usable as a view state.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState

data class CreateWorkOrderFreeRequest(
    val workOrderType: Int,
    val title: String? = "",
    val responsibleTitleType: Int? = null,
    val personIds: List<String>? = null,
    val questions: List<WorkOrderQuestionCreate>? = null,
    val storeMap:List<Pair<String, List<StoreData>>>?=null,
    val startDate: String,
    val endDate: String,
    val isAllSelected: Boolean = false,
    val titleOrStoreCode: String,
) : IViewState

/*
 * Holds inputs for a standard work order: form id, people, date range; usable as view state.
 */
package com.a101.sys.data.model.workorder

import com.a101.sys.domain.viewstate.IViewState

data class CreateWorkOrderStandardRequest(
    val workOrderType: Int,
    val personIds: List<String>? = null,
    val formId: String? = null,
    val startDate: String,
    val endDate: String,
    val isSelectedAllPerson: Boolean = false,
) : IViewState

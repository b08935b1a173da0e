/*
 * Carries the work-order id, the user id and a nullable store code as an IViewState.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.domain.viewstate.IViewState

data class GetWorkOrderAnswersParams(
    val workOrderId: String,
    val userId: String,
    val storeCode: String?,

) : IViewState

/*
 * Carries the order id that GetWorkOrderDetailUseCase passes to the repository.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.domain.viewstate.IViewState

data class GetWorkOrderDetailParams(
    val orderId: String
) : IViewState

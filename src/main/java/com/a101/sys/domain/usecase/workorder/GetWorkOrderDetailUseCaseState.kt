/*
 * Models what GetWorkOrderDetailUseCase emits: Success with the mapped detail and person rows,
 * Error with the API error, or the stateless Loading singleton.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.domain.datastate.workorderdetail.PersonsPageData

sealed class GetWorkOrderDetailUseCaseState {
    data class Success(
        val workOrderDetail: WorkOrderDetailDomain? = null, 
        val personPageData: List<PersonsPageData>? = null
    ): GetWorkOrderDetailUseCaseState()

    class Error(val errors: APIError?): GetWorkOrderDetailUseCaseState()

    object Loading: GetWorkOrderDetailUseCaseState()
}

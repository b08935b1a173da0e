/*
 * Two outcomes of loading form types: Success with the domain list, Error with a FriendlyMessage
 * that may be null.
 */
package com.a101.sys.domain.usecase.workorder

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.workorder.WorkOrderFormTypeDomain

sealed class GetWorkOrderFormTypesUseCaseState {
    data class Success(
        val formTypes: List<WorkOrderFormTypeDomain>,
    ) : GetWorkOrderFormTypesUseCaseState()

    /**
     * A plain class, so two Error instances compare by identity, not content.
     */
    class Error(
        val friendlyMessage: FriendlyMessage?
    ) : GetWorkOrderFormTypesUseCaseState()
}

/*
 * On success, applies a CurrentStateCopy update without reading the payload. Errors go to
 * checkErrorState, and Loading emissions are ignored.
 */
package com.a101.sys.features.screen.storedetail

import com.a101.sys.data.model.visitation.VisitPlanGetByStoreDTO
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class VisitationPlanCollector(
    private val model: StoreDetailViewModel,
) : FlowCollector<DataState<Any>> {

    override suspend fun emit(visitationList: DataState<Any>) {
        if (visitationList is DataState.Success) {
            model.setState(CurrentStateCopy(model))
        } else if (visitationList is DataState.Error){
            model.checkErrorState(visitationList)
        }
    }
}

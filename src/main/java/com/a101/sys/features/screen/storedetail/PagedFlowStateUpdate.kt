/*
 * State update that stores the given paging flow as visitList. It copies the state passed to
 * invoke rather than reading a view model's currentState.
 */
package com.a101.sys.features.screen.storedetail

import androidx.paging.PagingData
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import kotlinx.coroutines.flow.Flow

internal class PagedFlowStateUpdate(
    private val pagedFlow: Flow<PagingData<GetFormWithSurveyModel>>,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke(currentState: StoreDetailViewState): StoreDetailViewState {
        return currentState.copy(
            visitList = pagedFlow,
        )
    }
}

package com.a101.sys.features.screen.workorders.pages.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.FlowCollector

// Maps each view state to the selected responsible title id and the person search text.
class MappedFlowCollector(
    private val collector: FlowCollector<Pair<Int, String?>>,
    private val model: AddWorkOrderViewModel
) : FlowCollector<AddWorkOrderViewState> {
    /**
     * The title id is read from the model's current state, not from the emitted value. Only the
     * search text comes from each emission.
     */
    override suspend fun emit(value: AddWorkOrderViewState) {
        collector.emit(
            Pair(
                first = model.currentState.independentPageData.selectedResponsibleTitleId.orZero(),
                second = value.rolePersonSearchText
            )
        )
    }
}

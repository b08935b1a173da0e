/*
 * Maps each emitted view state to a pair that is forwarded downstream. The pair holds the selected
 * responsible title id, read from viewModel.currentState and passed through orZero, and the
 * role-person search text of the emitted value. AddWorkOrderRolePersonFlow installs this collector
 * on its upstream.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.flow.FlowCollector

class AddWorkOrderRolePersonCollector<T>(
    private val downstream: FlowCollector<Pair<Int, String?>>,
    private val viewModel: AddWorkOrderViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is unchecked, so an emission of any other type throws ClassCastException.
        with(value as AddWorkOrderViewState) {
            downstream.emit(
                Pair(
                    viewModel.currentState.independentPageData.selectedResponsibleTitleId.orZero(),
                    rolePersonSearchText
                )
            )
        }
    }
}

/*
 * Writes each total count it receives into totalResponsibleRoleCount through setState, so the
 * latest emission wins.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import kotlinx.coroutines.flow.FlowCollector

class PersonsTotalCountCollector(
    private val viewModel: AddWorkOrderViewModel
) : FlowCollector<Int> {
    override suspend fun emit(totalCount: Int) = with(viewModel) {
        setState {
            currentState.copy(
                totalResponsibleRoleCount = totalCount
            )
        }
    }
}

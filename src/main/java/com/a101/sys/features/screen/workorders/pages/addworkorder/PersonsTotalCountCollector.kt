/*
 * Writes each emitted total count of responsible roles into the view model's state, with one
 * setState call per value.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import kotlinx.coroutines.flow.FlowCollector

class PersonsTotalCountCollector(
    private val viewModel: AddWorkOrderViewModel
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.setState { viewModel.currentState.copy(totalResponsibleRoleCount = value) }
    }
}

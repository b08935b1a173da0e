package com.a101.sys.features.screen.workorders

/**
 * Forwards every query edit to onQueryChange, with no trimming here.
 */
internal class QueryChangeHandler(
    private val viewModel: WorkOrdersViewModel
): (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onQueryChange(p1)
    }
}

/*
 * Function object passing each query string unchanged to the view model's onQueryChange.
 */
package com.a101.sys.features.screen.workorders

internal class QueryChangeHandler(
    private val viewModel: WorkOrdersViewModel
): (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onQueryChange(query)
    }
}

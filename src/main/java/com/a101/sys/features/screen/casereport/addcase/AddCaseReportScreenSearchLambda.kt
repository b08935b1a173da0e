/*
 * Forwards each search text change unchanged to the view model's searchText.
 */
package com.a101.sys.features.screen.casereport.addcase

class AddCaseReportScreenSearchLambda(
    private val viewModel: AddCaseReportViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.searchText(it)
    }
}

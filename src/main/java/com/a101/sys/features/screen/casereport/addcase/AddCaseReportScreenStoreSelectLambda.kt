/*
 * Passes a chosen store string only to the view model's selectedStoreItem.
 */
package com.a101.sys.features.screen.casereport.addcase

class AddCaseReportScreenStoreSelectLambda(
    private val viewModel: AddCaseReportViewModel
) :(String) -> Unit {
    override fun invoke(it: String) {
        viewModel.selectedStoreItem(it)
    }
}

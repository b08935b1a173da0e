/*
 * Forwards a nearby-list choice to the view model's nearby-selection handler first, then to its
 * store-selection handler.
 */
package com.a101.sys.features.screen.casereport.addcase

class AddCaseReportScreenNearBySelectLambda(
    private val viewModel: AddCaseReportViewModel
): (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onNearBySelectItemChange(it)
        viewModel.selectedStoreItem(it)
    }
}

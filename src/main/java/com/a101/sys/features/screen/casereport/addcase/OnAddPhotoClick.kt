/*
 * Forwards a parameterless click straight to the view model's onAddPhotoClick handler.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class OnAddPhotoClick(
    private val viewModel: AddCaseReportViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onAddPhotoClick()
    }
}

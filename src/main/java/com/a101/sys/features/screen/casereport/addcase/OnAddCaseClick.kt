/*
 * Forwards a parameterless click to the view model's addCaseReport call.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class OnAddCaseClick(
    private val viewModel: AddCaseReportViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.addCaseReport()
    }
}

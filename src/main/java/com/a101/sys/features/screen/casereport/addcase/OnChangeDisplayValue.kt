/*
 * Each invocation sets the view model's display value to false, whatever it was before.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class OnChangeDisplayValue(
    private val viewModel: AddCaseReportViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
    }
}

/*
 * Closes the screen by setting the view model's display value to false, then navigating back with
 * false.
 */
package com.a101.sys.features.screen.casereport.addcase

internal class CloseAction(
    private val viewModel: AddCaseReportViewModel,
    private val navigateToBack: (Boolean) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onChangeDisplayValue(false)
        navigateToBack(false)
    }
}

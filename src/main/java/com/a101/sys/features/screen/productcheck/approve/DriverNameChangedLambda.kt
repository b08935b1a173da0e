/*
 * Forwards each typed driver name to the view model as a string callback.
 */
package com.a101.sys.features.screen.productcheck.approve

class DriverNameChangedLambda(
    private val viewModel: ProductCheckListApproveViewModel,
) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.onDriverNameChanged(name)
}

/*
 * Function object that calls navigateToProductWastage on the held view model each time it is
 * invoked.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenProductWastageLambda(
    private val viewModel: WastageRegisterViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.navigateToProductWastage()
    }
}

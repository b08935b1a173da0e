/*
 * Function object that calls onClearErrorMessage on the held view model each time it is invoked.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenClearErrorLambda(
    private val viewModel: WastageRegisterViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}

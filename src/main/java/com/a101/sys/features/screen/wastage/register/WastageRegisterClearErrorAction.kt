/*
 * Function object that asks the view model to clear its error message.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterClearErrorAction(
    private val viewModel: WastageRegisterViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}

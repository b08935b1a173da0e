/*
 * Function object that passes each amount string, unchanged, to onProductAmountChange on the held
 * view model.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenProductAmountChangeLambda(
    private val viewModel: WastageRegisterViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.onProductAmountChange(it)
    }
}

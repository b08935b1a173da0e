/*
 * Function object that passes each product code string, unchanged, to onProductCodeChange on the
 * held view model.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenProductCodeChangeLambda(
    private val viewModel: WastageRegisterViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.onProductCodeChange(it)
    }
}

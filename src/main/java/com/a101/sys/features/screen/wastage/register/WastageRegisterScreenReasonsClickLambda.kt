/*
 * Function object that calls onWastageReasonsClick on the held view model each time it is invoked.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenReasonsClickLambda(
    private val viewModel: WastageRegisterViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onWastageReasonsClick()
    }
}

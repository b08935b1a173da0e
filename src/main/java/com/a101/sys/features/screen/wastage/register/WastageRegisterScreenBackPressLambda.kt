/*
 * Back-press handler that asks the view model first and calls navigateToBack only when
 * showDialogNavigateToBack returns true; otherwise it does nothing.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenBackPressLambda(
    private val viewModel: WastageRegisterViewModel,
    private val navigateToBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (viewModel.showDialogNavigateToBack()) {
            navigateToBack.invoke()
        }
    }
}

/*
 * Asks the view model to clear its current error message; it holds no state besides the view
 * model.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

class WastageClearErrorMessageAction(
    private val viewModel: WastageRegisterViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}

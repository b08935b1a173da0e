/*
 * Hides the alert dialog by clearing its state flag, asks the view model to clear all products,
 * then calls the back navigation, in that order.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.runtime.MutableState
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

class ClearAllAndNavigateBackAction(
    private val showAlertDialog: MutableState<Boolean>,
    private val viewModel: WastageRegisterViewModel,
    private val navigateToBack: () -> Unit
) : () -> Unit {

    override fun invoke() {
        showAlertDialog.value = false
        viewModel.clearAllProduct()
        navigateToBack()
    }
}

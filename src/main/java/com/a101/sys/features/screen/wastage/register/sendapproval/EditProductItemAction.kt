/*
 * Tells the view model which item index is being edited, then opens the edit screen with that same
 * view model, so the selection is made before navigation.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

class EditProductItemAction(
    private val viewModel: WastageRegisterViewModel,
    private val index: Int,
    private val navigateWastageEditScreen: (WastageRegisterViewModel) -> Unit
) : () -> Unit {

    override fun invoke() {
        viewModel.onEditItem(index)
        navigateWastageEditScreen(viewModel)
    }
}

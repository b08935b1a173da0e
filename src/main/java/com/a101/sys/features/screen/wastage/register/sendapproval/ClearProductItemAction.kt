/*
 * Function object bound to one list position; each invoke asks the view model to clear the product
 * item at that stored index.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

class ClearProductItemAction(
    private val viewModel: WastageRegisterViewModel,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.clearProductItem(index)
    }
}

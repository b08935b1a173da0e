/*
 * Passes each received index straight to the view model's onClearPhoto; no range check is made on
 * it here.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenClearPhotoLambda(
    private val viewModel: WastageRegisterViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.onClearPhoto(index)
    }
}

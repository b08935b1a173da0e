/*
 * Function object that passes each description string, unchanged, to onChangeDescription on the
 * held view model.
 */
package com.a101.sys.features.screen.wastage.register

internal class WastageRegisterScreenDescriptionChangeLambda(
    private val viewModel: WastageRegisterViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.onChangeDescription(it)
    }
}

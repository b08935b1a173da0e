/*
 * Copies the given state with showDialog set to true and dialogState set to the value given at
 * construction.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.utils.enums.LabelCheckDialogState

class ShowDialogUpdate(
    private val dialogState: LabelCheckDialogState
) : (ShowPriceViewState) -> ShowPriceViewState {

    override fun invoke(currentState: ShowPriceViewState): ShowPriceViewState {
        return currentState.copy(
            showDialog = true,
            dialogState = dialogState,
        )
    }
}

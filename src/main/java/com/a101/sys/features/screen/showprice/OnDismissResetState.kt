package com.a101.sys.features.screen.showprice

/** Hides the remove dialog when it is dismissed. */
internal object OnDismissResetState : Function1<ShowPriceViewState, ShowPriceViewState> {
    override fun invoke(state: ShowPriceViewState): ShowPriceViewState {
        // This copies the passed state, not the model's current state.
        return state.copy(
            showRemoveDialog = false
        )
    }
}

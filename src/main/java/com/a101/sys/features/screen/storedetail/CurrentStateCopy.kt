/*
 * State update that ignores the state passed to invoke and returns an unchanged copy of
 * model.currentState.
 */
package com.a101.sys.features.screen.storedetail

internal class CurrentStateCopy(
    private val model: StoreDetailViewModel,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke(currentState: StoreDetailViewState): StoreDetailViewState {
        return model.currentState.copy()
    }
}

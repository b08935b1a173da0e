/*
 * State update that discards the current state and returns the prebuilt updatedState, installing a
 * fully computed state.
 */
package com.a101.sys.features.screen.storedetail

internal class ReplaceStateWith(
    val updatedState: StoreDetailViewState,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke(
        currentState: StoreDetailViewState,
    ): StoreDetailViewState = updatedState
}

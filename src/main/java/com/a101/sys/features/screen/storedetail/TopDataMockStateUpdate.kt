/*
 * Writes the supplied mock rows to headerCardItems together with isViewGroceryRevenue and sets
 * loading to false. It builds from model.currentState rather than the invoke argument.
 */
package com.a101.sys.features.screen.storedetail

internal class TopDataMockStateUpdate(
    private val model: StoreDetailViewModel,
    private val isViewGroceryRevenue: Boolean,
    private val mock: List<StoreHeaderRowItem>,
) : Function1<StoreDetailViewState, StoreDetailViewState> {

    override fun invoke( currentState: StoreDetailViewState): StoreDetailViewState {
        return model.currentState.copy(
            isViewGroceryRevenue = isViewGroceryRevenue,
            loading = false,
            headerCardItems = mock,
        )
    }
}

/*
 * A reducer that sets modalState to STOCK_ERROR and leaves isLoading and all other fields
 * unchanged.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

object StockErrorReducer : (CreateStoreTransferViewState) -> CreateStoreTransferViewState {
    override fun invoke(state: CreateStoreTransferViewState): CreateStoreTransferViewState =
        state.copy(modalState = CreateStoreTransferModalState.STOCK_ERROR)
}

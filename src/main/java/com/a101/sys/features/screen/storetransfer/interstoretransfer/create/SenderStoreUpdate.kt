/*
 * State reducer that sets the sender store to the given StoreData. It copies every other field
 * from the view model's currentState, not from the state passed in.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import com.a101.sys.domain.datastate.store.StoreData

internal class SenderStoreUpdate(
    private val viewModel: CreateStoreTransferViewModel,
    private val senderStore: StoreData
) : (CreateStoreTransferViewState) -> CreateStoreTransferViewState {
    override fun invoke(currentState: CreateStoreTransferViewState) =
        viewModel.currentState.copy(senderStore = senderStore)
}

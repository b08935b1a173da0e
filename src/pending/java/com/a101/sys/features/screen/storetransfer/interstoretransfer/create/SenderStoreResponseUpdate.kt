/*
 * Reducer for a stores response. It opens the BLOCKED_PRODUCT modal and sets friendlyMessage from
 * the response body. Retrofit's body() is null for an unsuccessful response, so the message is
 * null then. Other fields come from the view model's currentState.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import retrofit2.Response

import com.a101.sys.data.model.store.GetMyStoresResponse

internal class SenderStoreResponseUpdate(
    private val viewModel: CreateStoreTransferViewModel,
    private val response: Response<GetMyStoresResponse>
) : (CreateStoreTransferViewState) -> CreateStoreTransferViewState {
    override fun invoke(currentState: CreateStoreTransferViewState) = viewModel.currentState.copy(
        modalState = CreateStoreTransferModalState.BLOCKED_PRODUCT,
        friendlyMessage = response.body()?.friendlyMessage
    )
}

/*
 * Routes each DataState of the remote inventory-products request to the view model. Errors and
 * loading become state reducers, and success starts the current store's local products flow, which
 * goes to LocalInventoryProductsCollector together with the remote result.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import com.a101.sys.data.model.asdosinventory.AsdosLiveInventoryGetInventoryProductsResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class GetInventoryProductsCollector<T>(
    private val viewModel: AsdosInventoryRegisterViewModel
) : FlowCollector<DataState<AsdosLiveInventoryGetInventoryProductsResponse>> {

    override suspend fun emit(value: DataState<AsdosLiveInventoryGetInventoryProductsResponse>) {
        when (value) {
            is DataState.Error -> {
                viewModel.setState(GetInventoryProductsErrorStateUpdate(value))
            }

            is DataState.Loading -> {
                viewModel.setState(GetInventoryProductsLoadingStateUpdate)
            }

            is DataState.Success -> {
                // On success, continue with the locally stored products of the current store
                viewModel.run {
                    // collect suspends this emit until the local flow ends, and the store code is
                    // read from currentState at the moment the success arrives.
                    asdosLiveInventoryRepository.getLocalInventoryProducts(
                        storeCode = currentState.storeCode
                    ).collect(LocalInventoryProductsCollector(value, this))
                }
            }

            else -> {}
        }
    }

}

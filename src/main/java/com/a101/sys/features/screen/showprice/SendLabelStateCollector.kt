/*
 * Collects label-send states into the screen state: Loading shows the spinner, Error hides it and
 * opens the print error dialog, and Success hides it, resets isSyncPermitted to null and empties
 * the shared product list.
 */
package com.a101.sys.features.screen.showprice

import kotlinx.coroutines.flow.FlowCollector
import com.a101.sys.data.remote.utils.DataState

class SendLabelStateCollector(private val viewModel: ShowPriceViewModel) :
    FlowCollector<DataState<Unit>> {
    override suspend fun emit(dataState: DataState<Unit>) {
        when (dataState) {
            is DataState.Error -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        modalState = ShowPriceModalState.PRINT_ERROR_DIALOG,
                        isLoading = false
                    )
                }
            }

            is DataState.Loading -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = true
                    )
                }
            }

            is DataState.Success -> {
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false,
                        isSyncPermitted = null
                    )
                }
                // Cleared before setProduct so ProductData gets the emptied list; a null
                // productList skips clear and null is passed on.
                viewModel.productList?.clear()
                ProductData.INSTANCE.setProduct(viewModel.productList)
            }
        }
    }
}

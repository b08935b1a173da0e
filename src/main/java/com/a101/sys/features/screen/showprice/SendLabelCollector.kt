/*
 * Maps each label-send result to the flow that follows it: Error and Loading become one-item
 * flows, and Success resets the screen and returns the flow from sendLabelCheckLogsUseCase, called
 * with two nulls.
 */
package com.a101.sys.features.screen.showprice

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.Flow
import com.a101.sys.data.remote.utils.DataState

class SendLabelCollector(private val viewModel: ShowPriceViewModel) :
    suspend (DataState<Unit>) -> Flow<DataState<Unit>> {
    override suspend fun invoke(state: DataState<Unit>): Flow<DataState<Unit>> {
        return when (state) {
            is DataState.Error -> {
                // wraps the mapped state in a flow
                flowOf(DataState.Error<Unit>(state.apiError))
            }

            is DataState.Loading -> {
                flowOf(DataState.Loading<Unit>())
            }

            is DataState.Success -> {
                // Stored checked labels are cleared before the state reset.
                viewModel.checkedLabelStorageUseCase.clearLabels()
                viewModel.setState {
                    viewModel.currentState.copy(
                        isLoading = false,
                        isSyncPermitted = null
                    )
                }
                // Emptied before setProduct, so ProductData gets the emptied list; a null
                // productList skips clear and passes null.
                viewModel.productList?.clear()
                ProductData.INSTANCE.setProduct(viewModel.productList)
                viewModel.sendLabelCheckLogsUseCase.invoke(null, null)
            }
        }
    }
}

/*
 * Supplies the scaffold body: reads the current view state and wires the screen's actions to the
 * view model and to navigation.
 */
package com.a101.sys.features.screen.productcheck.approve

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ScreenContentLambda(
    private val navigateToProductSeach: () -> Unit,
    private val viewState: State<ProductCheckListApproveViewState>,
    private val viewModel: ProductCheckListApproveViewModel,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading viewState.value inside this composable makes the body recompose whenever the
        // view model publishes a new state.
        Content(
            state = viewState.value,
            onShowDriverDialog = { viewModel.showDriverDialog() },
            navigateToProductSearch = navigateToProductSeach,
            removeData = { viewModel.removeManuelAddedData(it) }
        )
    }
}

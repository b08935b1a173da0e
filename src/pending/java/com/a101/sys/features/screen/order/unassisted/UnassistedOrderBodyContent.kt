/*
 * Connects UnassistedOrderViewModel to a composable (PaddingValues) -> Unit slot. On each
 * composition it reads the current viewState value and passes it to Content, together with
 * view-model method references as callbacks and the barcode-scan navigation lambda.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class UnassistedOrderBodyContent(
    private val viewModel: UnassistedOrderViewModel,
    private val navigateToBarcodeScan: () -> Unit,
    private val viewState: State<UnassistedOrderViewState>,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Reading viewState.value during composition makes this recompose whenever the state changes.
     */
    @Composable
    override fun invoke(it: PaddingValues) {
        Content(
            viewState = viewState.value,
            onChangeQuantity = viewModel::onProductClick,
            onSearchQuery = viewModel::onSearchQueryChanged,
            onCompleteOrder = viewModel::onCompleteOrderClick,
            onProductDeleteClick = viewModel::onProductDeleteClick,
            onDismissClick = viewModel::onDialogDismiss,
            onConfirmClick = viewModel::onDialogPositiveClick,
            onNavigateToBarcodeScan = navigateToBarcodeScan
        )
    }
}

/*
 * Draws the product check detail content from observed state and forwards every user action to the
 * view model. While modalState is SAVE_LOCAL, a save-local dialog is drawn over the content, and
 * its buttons also call the view model.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListModalState.NONE
import com.a101.sys.features.screen.productcheck.waiting.list.ProductCheckListModalState.SAVE_LOCAL

/**
 * Ürün Kontrol detay ekran gövdesi (dialog + içerik).
 *
 * @param goCameraScreen Kamera ekranına gidiş callback'i.
 * @param viewStateDelegate Ana ekranın döndürdüğü viewStateDelegate.
 * @param viewModel ViewModel instance.
 */
@Composable
private fun ProductCheckListDetailBody(
    goCameraScreen: (String) -> Unit,
    viewStateDelegate: State<ProductCheckListDetailViewState>,
    viewModel: ProductCheckListDetailViewModel
) {
    // Reading through the by delegate makes this body recompose whenever the State's value
    // changes.
    val viewState by viewStateDelegate

    Content(
        viewState = viewState,
        onProductClicked = { koliAdet, product ->
            viewModel.onCountChanged(koliAdet, product)
        },
        onClickedSearch = viewModel::changeItemStatus,
        onSearchStatusChanged = viewModel::changeSearchStatus,
        onClickedFilter = viewModel::openFilter,
        onQueryChanged = viewModel::onSearchQueryChanged,
        showSaveLocalDialog = viewModel::showSaveLocalDialog,
        onApprovalPressed = viewModel::goApprove,
        goCameraScreen = { goCameraScreen(it) },
    )

    if (viewState.modalState != NONE) {
        when (viewState.modalState) {
            // The outer check means NONE never reaches this branch.
            NONE -> Unit // No op

            SAVE_LOCAL -> {
                // Cancel passes an empty string to hideDialog, while approve hands control to
                // onSaveLocalDb.
                ShowSaveLocalDialog(
                    onApprove = viewModel::onSaveLocalDb,
                    onCancel = { viewModel.hideDialog("") }
                )
            }
        }
    }
}

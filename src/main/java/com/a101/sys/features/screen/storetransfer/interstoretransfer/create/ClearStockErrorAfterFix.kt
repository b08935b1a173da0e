/*
 * Shows a fixed user message, then asks the view model to clear the error for the STOCK_ERROR
 * modal state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.navigation.NavController
import com.a101.sys.utils.extensions.showMessage

class ClearStockErrorAfterFix(
    private val navController: NavController,
    private val viewModel: CreateStoreTransferViewModel
) : () -> Unit {
    override fun invoke() {
        // The NavController's context supplies the Context that showMessage needs.
        showMessage(navController.context, "Stok otomatik olarak düzeltilmiştir.")
        viewModel.onClearErrorMessage(CreateStoreTransferModalState.STOCK_ERROR)
    }
}

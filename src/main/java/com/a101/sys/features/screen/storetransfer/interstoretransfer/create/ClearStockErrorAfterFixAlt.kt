/*
 * Notifies the user with a fixed message and then asks the view model to clear the STOCK_ERROR
 * modal error.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.navigation.NavController
import com.a101.sys.utils.extensions.showMessage

class ClearStockErrorAfterFixAlt(
    private val navController: NavController,
    private val viewModel: CreateStoreTransferViewModel
) : () -> Unit {
    override fun invoke() {
        // The context comes from the NavController, so no separate Context has to be passed in.
        showMessage(navController.context, "Stok otomatik olarak düzeltilmiştir.")
        viewModel.onClearErrorMessage(CreateStoreTransferModalState.STOCK_ERROR)
    }
}

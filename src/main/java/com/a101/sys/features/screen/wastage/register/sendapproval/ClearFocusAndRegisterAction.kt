/*
 * Bundles two steps into one no-argument action: it first clears the current focus through the
 * FocusManager, then asks the view model to register the wastage.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import androidx.compose.ui.focus.FocusManager
import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel

// Odağı temizler ve fire kaydını başlatır.
internal class ClearFocusAndRegisterAction(
    private val focusManager: FocusManager,
    private val viewModel: WastageRegisterViewModel,
) : (() -> Unit) {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.registerWastage()
    }
}

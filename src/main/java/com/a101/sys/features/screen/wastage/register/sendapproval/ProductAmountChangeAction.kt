/*
 * Cleans the typed amount text for one list row and passes it to the view model, capping large
 * amounts.
 */
package com.a101.sys.features.screen.wastage.register.sendapproval

import com.a101.sys.features.screen.wastage.register.WastageRegisterViewModel
import com.a101.sys.utils.extensions.toStringSafeIntOrDouble

class ProductAmountChangeAction(
    private val viewModel: WastageRegisterViewModel,
    private val index: Int
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Blank input is forwarded unchanged, so the field can be emptied.
        if (value.isBlank()) {
            viewModel.onReadyProductListAmountChange(index, value.toString())
        } else {
            // Strip line breaks before normalizing the amount
            var safeDouble = value.replace(System.getProperty("line.separator"), "").toStringSafeIntOrDouble()
            // Text that does not parse counts as 0.0 and is not capped; a result parsing to 1500.0
            // is replaced by "999".
            if ((safeDouble?.toDoubleOrNull() ?: 0.0) >= 1000.0) {
                safeDouble = "999"
            }
            viewModel.onReadyProductListAmountChange(index, safeDouble.toString())
        }
    }
}

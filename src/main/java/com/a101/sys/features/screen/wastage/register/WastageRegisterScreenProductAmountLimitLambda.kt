/*
 * Normalises typed amount text before forwarding it: blank input passes through untouched,
 * otherwise line separators are stripped and the text is converted. Values of 1000 or more are
 * replaced by 999.
 */
package com.a101.sys.features.screen.wastage.register

import com.a101.sys.utils.extensions.toStringSafeIntOrDouble

internal class WastageRegisterScreenProductAmountLimitLambda(
    private val onProductAmountChange: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        if (it.isBlank()) {
            onProductAmountChange.invoke(it)
        } else {
            val property = System.getProperty("line.separator")
            val amount = it.replace(property, "").toStringSafeIntOrDouble()
            // A null or unparsable amount counts as 0.0, so it is never capped.
            val doubleValue = amount?.toDoubleOrNull() ?: 0.0
            // Amounts of 1000 or more are capped at 999.
            val limitedAmount = if (doubleValue >= 1000.0) "999" else amount
            onProductAmountChange.invoke(limitedAmount.toString())
        }
    }
}

/*
 * Passes each amount string, unparsed and unvalidated, to the wrapped callback.
 */
package com.a101.sys.features.screen.wastage.register

internal class ContentProductAmountChangeAction(
    private val onProductAmountChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(amount: String) {
        onProductAmountChange(amount)
    }
}

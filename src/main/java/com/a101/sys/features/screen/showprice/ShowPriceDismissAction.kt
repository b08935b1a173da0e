/*
 * A no-argument callback that forwards a dismiss to the view model's onDismiss.
 */
package com.a101.sys.features.screen.showprice

class ShowPriceDismissAction(private val viewModel: ShowPriceViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}

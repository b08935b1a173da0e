/*
 * Hands each string value unchanged to the view model's stock control or amount update handler.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class StockControlOrAmountUpdateRef(private val viewModel: CreateStoreTransferViewModel) :
	(String) -> Unit {
	override fun invoke(value: String) {
		viewModel.onStockControlOrAmountUpdate(value)
	}
}

/*
 * Invoking it runs the view model's stock control or add-or-update step for the product list.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class StockControlOrAddOrUpdateRef(private val viewModel: CreateStoreTransferViewModel) :
	() -> Unit {
	override fun invoke() {
		viewModel.onStockControlOrAddOrUpdateProductList()
	}
}

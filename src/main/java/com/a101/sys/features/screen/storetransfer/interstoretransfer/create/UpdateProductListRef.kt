/*
 * Each invocation asks the view model to update the product list.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class UpdateProductListRef(private val viewModel: CreateStoreTransferViewModel) :
	() -> Unit {
	override fun invoke() {
		viewModel.onUpdateProductList()
	}
}

/*
 * Triggers the view model's zero-count handler for a product list item, passing no index from
 * here.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class ZeroCountProductListItemRef(private val viewModel: CreateStoreTransferViewModel) :
	() -> Unit {
	override fun invoke() {
		viewModel.onZeroCountProductListItemWithIndex()
	}
}

/*
 * Asks the view model to remove a product list item; no index is passed from here.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class RemoveProductListItemRef(private val viewModel: CreateStoreTransferViewModel) :
	() -> Unit {
	override fun invoke() {
		viewModel.onRemoveProductListItemWithIndex()
	}
}

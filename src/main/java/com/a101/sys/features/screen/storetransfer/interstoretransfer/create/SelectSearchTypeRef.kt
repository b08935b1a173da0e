/*
 * Passes the Boolean it receives straight to the view model's search type selection.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class SelectSearchTypeRef(private val viewModel: CreateStoreTransferViewModel) :
	(Boolean) -> Unit {
	override fun invoke(selected: Boolean) {
		viewModel.selectSearchType(selected)
	}
}

/*
 * Forwards each code string to the view model's search without changing the selected search type.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class SearchWithCodeRef(private val viewModel: CreateStoreTransferViewModel) :
	(String) -> Unit {
	override fun invoke(code: String) {
		viewModel.onSearchWithCode(code)
	}
}

/*
 * Runs a code search in the view model, then selects search type true, always in that order.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class SearchWithCodeAndSelectType(private val viewModel: CreateStoreTransferViewModel) :
	(String) -> Unit {
	override fun invoke(code: String) {
		viewModel.onSearchWithCode(code)
		viewModel.selectSearchType(true)
	}
}

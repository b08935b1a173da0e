/*
 * Passes each string it receives, unparsed, to the view model's search gram count change handler.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class ChangeSearchGramCountRef(private val viewModel: CreateStoreTransferViewModel) :
	(String) -> Unit {
	override fun invoke(value: String) {
		viewModel.onChangeSearchGramCountValue(value)
	}
}

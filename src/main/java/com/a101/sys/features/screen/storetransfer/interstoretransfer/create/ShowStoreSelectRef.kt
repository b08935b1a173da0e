/*
 * Asks the view model to show store selection each time it is invoked.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class ShowStoreSelectRef(private val viewModel: CreateStoreTransferViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.onShowStoreSelect()
	}
}

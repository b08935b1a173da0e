/*
 * Opens the view model's remove dialog for the item index it is invoked with.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class ShowRemoveDialogRef(private val viewModel: CreateStoreTransferViewModel) :
	(Int) -> Unit {
	override fun invoke(index: Int) {
		viewModel.showRemoveDialog(index)
	}
}

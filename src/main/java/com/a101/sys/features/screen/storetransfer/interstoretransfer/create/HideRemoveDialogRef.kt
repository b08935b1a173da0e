/*
 * Each invocation asks the view model to hide the remove dialog.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class HideRemoveDialogRef(private val viewModel: CreateStoreTransferViewModel) :
	() -> Unit {
	override fun invoke() {
		viewModel.hideRemoveDialog()
	}
}

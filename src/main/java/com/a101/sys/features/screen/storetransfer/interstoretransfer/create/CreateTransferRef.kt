/*
 * Function object that starts transfer creation in the view model on each invocation.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

private class CreateTransferRef(private val viewModel: CreateStoreTransferViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.onCreateTransfer()
	}
}

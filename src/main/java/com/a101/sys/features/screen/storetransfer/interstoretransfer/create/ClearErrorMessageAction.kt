/*
 * Returns a no-argument callback that calls onClearErrorMessage on the given view model.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

fun clearErrorMessageAction(viewModel: CreateStoreTransferViewModel): () -> Unit = { viewModel.onClearErrorMessage() }

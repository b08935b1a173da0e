/*
 * Wraps the view model's store-click call as a plain callback.
 */
package com.a101.sys.features.screen.visitation.create

private class StoreClickAction(
    private val viewModel : VisitationCreateViewModel
): () -> Unit {
    override fun invoke() = viewModel.onStoreClick()
}

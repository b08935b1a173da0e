/*
 * A function object that asks the view model to clear its error message.
 */
package com.a101.sys.features.screen.buddybs

private class ClearErrorMessageHandler(
    private val viewModel: BuddyBsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearErrorMessage()
    }
}

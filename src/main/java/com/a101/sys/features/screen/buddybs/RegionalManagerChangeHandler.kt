/*
 * A function object that passes each chosen regional manager straight to the view model.
 */
package com.a101.sys.features.screen.buddybs

private class RegionalManagerChangeHandler(
    private val viewModel: BuddyBsViewModel,
) : (RegionalManagers) -> Unit {
    override fun invoke(regionalManager: RegionalManagers) {
        viewModel.onChangeRegionalManager(regionalManager)
    }
}

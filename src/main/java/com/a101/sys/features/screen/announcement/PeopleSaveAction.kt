/*
 * Callable that forwards a people-save click to the view model.
 */
package com.a101.sys.features.screen.announcement

class PeopleSaveAction(
    private val viewModel: AnnouncementCreateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPeopleSaveClicked()
    }
}

/*
 * Callable that forwards a select-all click on role persons to the view model.
 */
package com.a101.sys.features.screen.announcement

class RolePersonSelectAllAction(
    private val viewModel: AnnouncementCreateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.rolePersonOnSelectAllClick()
    }
}

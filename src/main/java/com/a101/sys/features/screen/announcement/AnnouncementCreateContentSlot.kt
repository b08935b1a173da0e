/*
 * Wraps the announcement-creation screen body as a callable composable. On each composition it
 * reads the current view state and passes it to Content, along with callbacks bound to the view
 * model and the focus manager.
 */
package com.a101.sys.features.screen.announcement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.layout.PaddingValues

class AnnouncementCreateContentSlot(
    private val viewModel: AnnouncementCreateViewModel,
    private val viewState: State<AnnouncementCreateViewState>,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Content(
            state = viewState.value,
            onEvent = viewModel::onEvent,
            onDialogClickNegative = viewModel::onDialogClickNegative,
            onDialogClickPositive = viewModel::onDialogClickPositive,
            onHideKeyboard = { focusManager.clearFocus() },
            onClearPhoto = viewModel::onClearPhoto
        )
    }
}

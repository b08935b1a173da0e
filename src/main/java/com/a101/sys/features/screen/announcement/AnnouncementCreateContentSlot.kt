package com.a101.sys.features.screen.announcement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import l0.m0_2

class AnnouncementCreateContentSlot(
    private val viewModel: AnnouncementCreateViewModel,
    private val viewState: State<AnnouncementCreateViewState>,
    private val focusManager: FocusManager
) {
    @Composable
    operator fun invoke(innerPadding: m0_2) {
        Content(
            uiState = viewState.value,
            onEvent = viewModel::onEvent,
            onDialogClickNegative = viewModel::onDialogClickNegative,
            onDialogClickPositive = viewModel::onDialogClickPositive,
            clearFocus = { focusManager.clearFocus() },
            unSelectPhoto = viewModel::onClearPhoto
        )
    }
}

/*
 * Collects the view model's UI events, suspending until the flow ends or the caller is cancelled,
 * and maps each known event to an action.
 */
package com.a101.sys.features.screen.store

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun collectUiEvents(
    viewModel: StoreViewModel,
    keyboardController: SoftwareKeyboardController?,
    onUnauthorized: () -> Unit,
    onForbidden: () -> Unit,
) {
    viewModel.uiEvent.collect { event ->
        when (event) {
            // Each event is matched against its singleton INSTANCE; a null keyboard controller
            // makes the hide a no-op, and unmatched events are ignored.
            StoreViewEvent.SearchResulSelected.INSTANCE -> keyboardController?.hide()
            StoreViewEvent.Unauthorized.INSTANCE -> onUnauthorized()
            StoreViewEvent.Forbidden.INSTANCE -> onForbidden()
            else -> {}
        }
    }
}

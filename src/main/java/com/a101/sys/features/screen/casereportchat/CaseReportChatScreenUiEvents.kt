/*
 * Collects the view model's UI event stream and turns each event into a side effect: leaving the
 * screen, scrolling the chat list, or calling the unauthorized or forbidden callback. It suspends
 * while collection runs, so the caller must run it in a coroutine, and it stops when that
 * coroutine is cancelled.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.foundation.lazy.LazyListState

suspend fun observeUiEvents(
    viewModel: CaseReportChatViewModel,
    navigateToBack: (Boolean) -> Unit,
    lazyColumnState: LazyListState,
    unauthorized: () -> Unit,
    forbidden: () -> Unit
) {
    viewModel
        .uiEvent
        .collect { event ->
            when (event) {
                is CaseReportChatViewEvent.DirectToBack -> {
                    // The socket is disconnected before navigating back, and true marks a back
                    // triggered by the view model rather than the overlay button.
                    viewModel.disconnectSocket()
                    navigateToBack(true)
                }

                is CaseReportChatViewEvent.ScrollToBottom -> {
                    // This suspends until the animation ends, so later events wait until the
                    // scroll finishes.
                    lazyColumnState.animateScrollToItem(event.position)
                }

                is CaseReportChatViewEvent.Unauthorized -> {
                    unauthorized()
                }

                is CaseReportChatViewEvent.Forbidden -> {
                    forbidden()
                }
                else -> Unit
            }
        }
}

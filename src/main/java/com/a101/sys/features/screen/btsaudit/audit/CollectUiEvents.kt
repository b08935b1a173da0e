/*
 * Turns one-off events from the view model into UI actions: showing the bottom sheet, scrolling
 * the question list, and navigating away. Callers must run it inside a coroutine, and it keeps
 * running for as long as the event flow keeps emitting.
 */
package com.a101.sys.features.screen.btsaudit.audit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewEvent
import com.a101.sys.features.screen.isgaudit.audit.IsgAuditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun collectUiEvents(
    viewModel: IsgAuditViewModel,
    scope: CoroutineScope,
    navigateBack: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    lazyColumnState: LazyListState,
    modalState: ModalBottomSheetState,
) {
    // Events are handled one at a time, so a handler that suspends delays every later event.
    viewModel.uiEvent.collect { uiEvent ->
        when (uiEvent) {
            IsgAuditViewEvent.ShowModal -> {
                // show() is launched on the outer scope so the collector is not held up while the
                // sheet animates.
                scope.launch {
                    modalState.show()
                }
            }

            is IsgAuditViewEvent.ScrollToBottom -> {
                // These three calls run in order. The scroll suspends until the animation ends, so
                // setDialogType runs only after the list has reached uiEvent.position.
                viewModel.findFirstQuestion()
                lazyColumnState.animateScrollToItem(uiEvent.position, 0)
                viewModel.setDialogType()
            }

            IsgAuditViewEvent.Unauthorized -> {
                onUnauthorizedAccess()
            }

            IsgAuditViewEvent.Forbidden -> {
                onForbiddenAccess()
            }

            IsgAuditViewEvent.ExitAudit -> {
                navigateBack()
            }

            // Leaving the audit and completing it both just navigate back.
            IsgAuditViewEvent.CompleteAudit -> {
                navigateBack()
            }

            else -> Unit
        }
    }
}

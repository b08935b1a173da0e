/*
 * Collects the view model's UI events for as long as the calling coroutine runs. Each event
 * becomes a navigation callback, a bottom-sheet show or a list scroll, and unmatched events are
 * ignored.
 */
package com.a101.sys.features.screen.catomaudit.audit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun observeUiEvents(
    viewModel: CatomAuditViewModel,
    scope: CoroutineScope,
    navigateBack: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    lazyColumnState: LazyListState,
    modalState: ModalBottomSheetState
) {
    viewModel.uiEvent.collect {
        when (it) {
            // The sheet is shown in a separate coroutine in the given scope, so event collection
            // continues while the sheet animates.
            CatomAuditViewEvent.ShowModal -> scope.launch { modalState.show() }
            CatomAuditViewEvent.ExitAudit -> navigateBack()
            CatomAuditViewEvent.CompleteAudit -> navigateBack()
            CatomAuditViewEvent.Unauthorized -> onUnauthorizedAccess()
            CatomAuditViewEvent.Forbidden -> onForbiddenAccess()
            is CatomAuditViewEvent.ScrollToBottom -> {
                // These steps run in order: find the first question, suspend until the animated
                // scroll to the event's position ends, then set the dialog type. No further events
                // are handled until the scroll finishes.
                viewModel.findFirstQuestion()
                lazyColumnState.animateScrollToItem(it.position)
                viewModel.setDialogType()
            }
            else -> Unit
        }
    }
}

/*
 * Collects the view model's UI events for the audit route and maps each to a screen action:
 * showing the bottom sheet, navigating back, reporting unauthorized or forbidden access, or
 * scrolling the question list. The call suspends for as long as the flow keeps emitting, and any
 * other event type is ignored.
 */
package com.a101.sys.features.screen.audit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.audit.AuditViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

suspend fun collectAuditUiEvents(
    viewModel: AuditViewModel,
    scope: CoroutineScope,
    navigateBack: (migrateToSyncAudits: Boolean, auditId: String?) -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    lazyColumnState: LazyListState,
    modalState: ModalBottomSheetState,
    viewStateDelegate: State<AuditViewState>,
): Unit = viewModel.uiEvent.collect {
    when (it) {
        is AuditViewEvent.ShowModal -> scope.launch {
            modalState.show()
        }

        is AuditViewEvent.ExitAudit -> navigateBack(false, null)
        is AuditViewEvent.CompleteAudit -> navigateBack(
            true,
            viewStateDelegate.value.auditId.toString()
        )

        is AuditViewEvent.Unauthorized -> {
            onUnauthorizedAccess()
        }

        is AuditViewEvent.Forbidden -> {
            onForbiddenAccess()
        }

        is AuditViewEvent.ScrollToBottom -> {
            // The scroll is awaited with offset 0, so setDialogType runs only once the item at
            // position is at the top.
            lazyColumnState.animateScrollToItem(
                it.position,
                0
            )
            viewModel.setDialogType()
        }

        else -> {
        }
    }
}

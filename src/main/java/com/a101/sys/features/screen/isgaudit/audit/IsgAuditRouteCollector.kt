/*
 * Turns one-shot audit view events from a flow into navigation, sheet or scroll actions. Showing
 * the sheet is launched on the given scope, so emit returns without waiting. Scrolling suspends
 * inside emit, so collection waits for it before the next event.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterial3Api::class)
internal class IsgAuditRouteCollector(
    private val scope: CoroutineScope,
    private val navigateBack: () -> Unit,
    private val onUnauthorizedAccess: () -> Unit,
    private val onForbiddenAccess: () -> Unit,
    private val viewModel: IsgAuditViewModel,
    private val lazyColumnState: LazyListState,
    private val modalState: SheetState,
) : FlowCollector<IsgAuditViewEvent> {
    @OptIn(ExperimentalMaterial3Api::class)
    override suspend fun emit(value: IsgAuditViewEvent) {
        // Event types not listed here fall to else and are ignored.
        when (value) {
            IsgAuditViewEvent.ShowModal -> scope.launch { modalState.show() }

            IsgAuditViewEvent.ExitAudit -> navigateBack()

            IsgAuditViewEvent.CompleteAudit -> navigateBack()

            IsgAuditViewEvent.Unauthorized -> onUnauthorizedAccess()

            IsgAuditViewEvent.Forbidden -> onForbiddenAccess()

            is IsgAuditViewEvent.ScrollToBottom -> {
                // The scroll happens between these two view model calls. The target position comes
                // from the event itself, not from findFirstQuestion.
                viewModel.findFirstQuestion()

                lazyColumnState.scrollToItem(value.position)

                viewModel.setDialogType()
            }

            else -> Unit
        }
    }
}

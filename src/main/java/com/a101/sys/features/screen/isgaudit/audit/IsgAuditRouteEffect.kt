/*
 * Collects the view model's uiEvent flow with a fresh IsgAuditRouteCollector built from the given
 * callbacks and UI state. It suspends for as long as collection lasts, so it must run in a
 * coroutine tied to the screen.
 */
package com.a101.sys.features.screen.isgaudit.audit

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun collectIsgAuditRouteEvents(
    viewModel: IsgAuditViewModel,
    scope: CoroutineScope,
    navigateBack: () -> Unit,
    onUnauthorizedAccess: () -> Unit,
    onForbiddenAccess: () -> Unit,
    lazyColumnState: LazyListState,
    modalState: SheetState,
) {
    viewModel
        .uiEvent
        .collect(
            IsgAuditRouteCollector(
                scope = scope,
                navigateBack = navigateBack,
                onUnauthorizedAccess = onUnauthorizedAccess,
                onForbiddenAccess = onForbiddenAccess,
                viewModel = viewModel,
                lazyColumnState = lazyColumnState,
                modalState = modalState,
            ),
        )
}

package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.SheetState
import androidx.navigation.NavBackStackEntry
import com.a101.sys.AppResources
import com.a101.sys.features.component.SosModalBottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Error sheet whose texts come from the current friendlyMessage. Title and subtitle each fall back
 * to the generic error strings on their own, so a message with only a title still shows the
 * default subtitle.
 */
class WorkOrderDetailBottomSheetContent(
    private val viewState: StateHolder,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : @Composable ColumnScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(bottomSheet: ColumnScope, it: NavBackStackEntry) {
        SosModalBottomSheet(
            title = workOrderDetailViewState(viewState).friendlyMessage?.title ?: stringResource(
                AppResources.string.an_error_occured
            ),
            subtitle = workOrderDetailViewState(viewState).friendlyMessage?.message
                ?: stringResource(
                    AppResources.string.error_message_text
                ),
            okText = stringResource(AppResources.string.alrighty),
            iconId = AppResources.drawable.ic_rectangle_error,
            onClick = WorkOrderDetailSheetDismiss(scope, sheetState)
        )
    }
}

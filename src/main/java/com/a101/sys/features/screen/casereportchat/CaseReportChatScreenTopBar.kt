/*
 * Adds a more-options button to the chat top bar, shown only while the view state says the edit
 * container is visible. Tapping it marks the modal type as EDIT on the view model, then opens the
 * bottom sheet in the given scope.
 */
package com.a101.sys.features.screen.casereportchat

import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RowScope.CaseReportChatScreenTopBar(
    viewState: State<CaseReportChatViewState>,
    viewModel: CaseReportChatViewModel,
    scope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Read through State, so a change to the flag recomposes the bar and the button appears or
    // disappears.
    val isVisibleEditContainer = viewState.value
        .isVisibleEditMoreContainer

    if (isVisibleEditContainer) {
        // The modal type is set before the sheet's show animation is launched, so the sheet opens
        // with EDIT already in place.
        IconButton(
            onClick = {
                viewModel.onUpdateModalType(CaseReportModalType.EDIT)
                scope.launch { state.show() }
            }
        ) {
            Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
        }
    }
}

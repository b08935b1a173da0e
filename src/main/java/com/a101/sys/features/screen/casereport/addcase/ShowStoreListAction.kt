/*
 * Switches the bottom sheet to store-list mode and opens it. The modal state is selected and the
 * keyboard flag cleared synchronously, before any suspension; focus clearing, keyboard hiding and
 * showing the sheet then run in that order inside one launched coroutine, because showing the
 * sheet suspends.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.a101.sys.domain.datastate.addcasereport.AddCaseReportModalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowStoreListAction(
    private val viewModel: AddCaseReportViewModel,
    private val showKeyboard: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboard: SoftwareKeyboardController?,
    private val state: ModalBottomSheetState
) : Function0<Unit> {

    override fun invoke() {
        viewModel.selectModalState(AddCaseReportModalState.SELECT_STORE_LIST)
        showKeyboard.value = false
        scope.launch {
            focusManager.clearFocus()
            // The keyboard controller may be null, in which case this step is skipped and the
            // sheet still opens.
            keyboard?.hide()
            state.show()
        }
    }
}

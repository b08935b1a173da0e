/*
 * Opens the photo bottom sheet from the chat screen. The keyboard flag is cleared and the software
 * keyboard is hidden, if there is one. The view model's modal type is then set to PHOTO, and the
 * sheet is shown from a coroutine.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import com.a101.sys.domain.datastate.casereport.CaseReportModalType
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalMaterialApi::class)
private class OpenPhotoModalAction(
    private val showKeyboard: MutableState<Boolean>,
    private val keyboard: SoftwareKeyboardController?,
    private val viewModel: CaseReportChatViewModel,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        showKeyboard.value = false
        keyboard?.hide()
        viewModel.onUpdateModalType(CaseReportModalType.PHOTO)
        // show() is a suspending call, so it runs in the supplied scope rather than inline in this
        // callback.
        scope.launch { state.show() }
    }
}

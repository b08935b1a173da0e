package com.a101.sys.features.screen.casereportchat

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Unlike the complete and delete actions, this takes no view model, so it cannot change dialog
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ResetDialogAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    // Only closes the sheet; the dialog type is left unchanged.
    override fun invoke() {
        scope.launch { state.hide() }
    }
}

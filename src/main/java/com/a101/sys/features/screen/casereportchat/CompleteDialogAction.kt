/*
 * A bottom-sheet callback that closes the sheet and asks the view model to show the COMPLETE
 * dialog; as a () -> Unit it fits any plain click parameter.
 */
package com.a101.sys.features.screen.casereportchat

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.a101.sys.domain.datastate.casereport.CaseReportDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class CompleteDialogAction(
    private val scope: CoroutineScope,
    private val viewModel: CaseReportChatViewModel,
    private val state: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        // hide() runs in its own coroutine, so the dialog type changes without waiting for the
        // sheet to finish closing.
        scope.launch { state.hide() }
        viewModel.onUpdateDialogType(caseReportDialogType = CaseReportDialogType.COMPLETE)
    }
}

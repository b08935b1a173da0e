/*
 * Confirms the open dialog. The dialog type in the current view state picks whether the case
 * report is completed or deleted, and then the display is closed whatever the type was.
 */
package com.a101.sys.features.screen.casereportchat

import com.a101.sys.domain.datastate.casereportchat.CaseReportChatViewState
import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.casereport.CaseReportDialogType

private class ConfirmDialogAction(
    private val viewModel: CaseReportChatViewModel,
    private val viewState: State<CaseReportChatViewState>
) : () -> Unit {
    override fun invoke() {
        when (viewState.value.caseReportDialogType) {
            CaseReportDialogType.COMPLETE -> viewModel.completeCaseReport()

            CaseReportDialogType.DELETE -> viewModel.deleteCaseReport()

            else -> {}
        }
        // This runs for every type, so any other dialog type only closes the display.
        viewModel.onChangeDisplayValue(false)
    }
}

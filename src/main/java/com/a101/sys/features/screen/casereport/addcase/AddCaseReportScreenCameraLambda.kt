/*
 * Function object for the camera action that starts hiding the bottom sheet and then navigates to
 * the camera screen.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddCaseReportScreenCameraLambda(
    private val scope: CoroutineScope,
    private val navigateToCameraScreen: () -> Unit,
    private val state: SheetState
) : () -> Unit {
    override fun invoke() {
        // SheetState.hide suspends, so it is launched; navigation runs right away and does not
        // wait for the sheet to close.
        scope.launch {
            state.hide()
        }
        navigateToCameraScreen()
    }
}

/*
 * Function object that only starts hiding the bottom sheet in the given scope. It returns before
 * the hide animation finishes.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddCaseReportScreenRefreshLambda(
    private val scope: CoroutineScope,
    private val state: SheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
        }
    }
}

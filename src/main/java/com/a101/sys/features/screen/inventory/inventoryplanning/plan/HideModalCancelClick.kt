/*
 * Closes the modal bottom sheet when cancel is clicked.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import androidx.compose.material.ModalBottomSheetState

/** Dismisses the modal sheet on cancel. */
class HideModalCancelClick(
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // hide() suspends, so it is launched in scope; the sheet closes after invoke returns.
        scope.launch { modalState.hide() }
    }
}

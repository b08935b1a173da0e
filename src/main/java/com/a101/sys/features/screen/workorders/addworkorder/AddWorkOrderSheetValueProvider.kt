/*
 * Returns the sheet state's currentValue fresh on each call, rather than a value captured when
 * this provider was built.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue as SheetValue

internal class AddWorkOrderSheetValueProvider(
    private val state: ModalBottomSheetState,
) : () -> SheetValue {
    override fun invoke(): SheetValue = state.currentValue
}

/*
 * Getter that reads the bottom sheet's currentValue at each call, so a caller polling it sees the
 * state's latest value.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal class SheetStateGetter(val state: ModalBottomSheetState) : () -> ModalBottomSheetValue {

    override fun invoke(): ModalBottomSheetValue {
        return state.currentValue
    }
}

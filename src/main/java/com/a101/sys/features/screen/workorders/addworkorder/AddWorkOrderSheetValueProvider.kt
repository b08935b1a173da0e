package com.a101.sys.features.screen.workorders.addworkorder

import n1.a4_2 as ModalBottomSheetState
import n1.b4_2 as SheetValue

/**
 * Reads the sheet value on each call rather than caching it, so callers always see the current
 * state.
 */
internal class AddWorkOrderSheetValueProvider(
    private val state: ModalBottomSheetState,
) : () -> SheetValue {
    override fun invoke(): SheetValue = state.b()
}

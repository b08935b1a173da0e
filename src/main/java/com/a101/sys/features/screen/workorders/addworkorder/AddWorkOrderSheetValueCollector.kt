package com.a101.sys.features.screen.workorders.addworkorder

import gn.i_2 as FlowCollector
import h2.f_2 as FocusManager
import n1.b4_2 as SheetValue
import z2.n2_2 as SoftwareKeyboardController
import z2.q1_2 as KeyboardImpl

internal class AddWorkOrderSheetValueCollector(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : FlowCollector<SheetValue> {
    /**
     * Only Expanded and HalfExpanded trigger anything; every other sheet value is ignored. The
     * keyboard call comes first, then the focus manager; a null keyboard skips straight to the
     * focus step.
     */
    override suspend fun emit(value: SheetValue) {
        if (value == SheetValue.Expanded || value == SheetValue.HalfExpanded) {
            (keyboard as KeyboardImpl?)?.a()
            FocusManager.a(focusManager)
        }
    }
}

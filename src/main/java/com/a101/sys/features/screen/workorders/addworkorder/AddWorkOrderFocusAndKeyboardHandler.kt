package com.a101.sys.features.screen.workorders.addworkorder

import h2.f_2 as FocusManager
import z2.n2_2 as SoftwareKeyboardController
import z2.q1_2 as KeyboardImpl

/**
 * Runs the keyboard call before the focus manager. A null keyboard skips only the first step; a
 * non-KeyboardImpl keyboard throws.
 */
internal class AddWorkOrderFocusAndKeyboardHandler(
    private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {
    override fun invoke() {
        (keyboard as KeyboardImpl?)?.a()
        FocusManager.a(focusManager)
    }
}

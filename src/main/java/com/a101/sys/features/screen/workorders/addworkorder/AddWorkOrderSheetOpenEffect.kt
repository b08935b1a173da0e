package com.a101.sys.features.screen.workorders.addworkorder

import n1.a4_2 as ModalBottomSheetState
import z2.n2_2 as SoftwareKeyboardController
import z2.q1_2 as KeyboardImpl

internal suspend fun addWorkOrderSheetOpenEffect(
    state: ModalBottomSheetState,
    keyboard: SoftwareKeyboardController?,
) {
    // Suspending: the keyboard call runs only after c() returns. A non-null keyboard that is not a
    // KeyboardImpl throws ClassCastException.
    state.c()
    (keyboard as KeyboardImpl?)?.a()
}

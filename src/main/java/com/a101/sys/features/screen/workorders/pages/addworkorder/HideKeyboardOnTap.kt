/*
 * Wraps the element in a pointer handler that calls the given callback whenever a tap is detected
 * on it.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The key is Unit, so the gesture detector starts once when the element enters the composition and
 * keeps running across recompositions.
 */
fun Modifier.hideKeyboardOnTap(onHideKeyBoard: () -> Unit) = this.pointerInput(Unit) {
    detectTapGestures(
        onTap = { onHideKeyBoard() }
    )
}

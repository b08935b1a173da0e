/*
 * Moves the shared preview index back one image, never below zero.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.runtime.MutableState

internal data class ImagePreviewPrevious(
    private val indexState: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (indexState.value > 0) indexState.value--
    }
}

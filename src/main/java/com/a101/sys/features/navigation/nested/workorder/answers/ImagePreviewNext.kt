/*
 * Moves the shared preview index forward one image, stopping at the last.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.runtime.MutableState

internal data class ImagePreviewNext(
    private val indexState: MutableState<Int>,
    private val imageList: List<String>,
) : () -> Unit {
    override fun invoke() {
        // With an empty list the bound is -1, so the index stays put.
        if (indexState.value < imageList.size - 1) indexState.value++
    }
}

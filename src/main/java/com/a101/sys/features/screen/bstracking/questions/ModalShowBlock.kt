package com.a101.sys.features.screen.bstracking.questions

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

// Coroutine body that only updates the modal sheet state.
internal class ModalShowBlock(private val modalState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the calling coroutine while show() runs; the scope argument is never read.
        modalState.show()
    }

}

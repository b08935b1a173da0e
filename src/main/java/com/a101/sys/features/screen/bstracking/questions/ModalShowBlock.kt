package com.a101.sys.features.screen.bstracking.questions

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

// Coroutine body that only updates the modal sheet state.
internal class ModalShowBlock(private val modalState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends the calling coroutine while c runs; the scope argument is never read.
        modalState.show()
    }

}

package com.a101.sys.features.screen.catomaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

internal class PhotoAddAction(
    private val onAddPhotoClicked: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : (Int) -> Unit {

    /**
     * photoIndex passes through unchanged; the callback runs before modalState.show() is launched, so
     * it never waits on it.
     */
    override fun invoke(photoIndex: Int) {
        onAddPhotoClicked(photoIndex)
        scope.launch { modalState.show() }
    }
}

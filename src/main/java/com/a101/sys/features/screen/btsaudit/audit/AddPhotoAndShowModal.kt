package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class AddPhotoAndShowModal (
    private val onAddPhotoClicked: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
) : (Int) -> Unit {
    /**
     * Passes the index to onAddPhotoClicked before launching modalState.show(), which never receives
     * the index.
     */
    override fun invoke(index: Int) {
        onAddPhotoClicked(index)
        scope.launch {
            modalState.show()
        }
    }
}

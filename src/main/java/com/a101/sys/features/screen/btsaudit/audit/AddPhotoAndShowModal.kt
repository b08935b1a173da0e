package com.a101.sys.features.screen.btsaudit.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

class AddPhotoAndShowModal (
    private val onAddPhotoClicked: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val modalState: R1_2
) : (Int) -> Unit {
    /**
     * Passes the index to onAddPhotoClicked before launching modalState.e(), which never receives
     * the index.
     */
    override fun invoke(index: Int) {
        onAddPhotoClicked(index)
        scope.launch {
            modalState.e()
        }
    }
}

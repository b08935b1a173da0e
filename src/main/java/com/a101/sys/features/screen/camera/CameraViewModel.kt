/*
 * Holds camera screen state seeded from navigation arguments, and toggles flash on request,
 * reporting the new value back as an event.
 */
package com.a101.sys.features.screen.camera

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.datastate.camera.CameraViewState
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class CameraViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<CameraViewState, CameraViewEvent>() {

    init {
        // This setState replaces the whole state rather than copying it, so it must run before the
        // copies below or it would discard them.
        val destinationId = savedStateHandle.get<String>(CAMERA_DESTINATION_ID)
        destinationId?.let { setState { CameraViewState(destinationId = destinationId) } }

        val initial = savedStateHandle.get<String>(CAMERA_KEY_INITIAL)
        initial?.let { setState { currentState.copy(initialData = initial) } }

        val storeCode = savedStateHandle.get<String>("arg_store_code")
        storeCode?.let { setState { currentState.copy(index = storeCode) } }

        val isImages = savedStateHandle.get<String>("arg_is_images")
        isImages?.let { setState { currentState.copy(argIsImages = isImages) } }
    }

    override fun createInitialState(): CameraViewState {
        return CameraViewState()
    }

    override fun onTriggerEvent(event: CameraViewEvent) {
        // Only ChangeFlashMode is handled here; SetFlashMode is output, so it falls through to the
        // empty branch.
        when (event) {
            is CameraViewEvent.ChangeFlashMode -> changeFlashMode()
            else -> {}
        }
    }

    private fun changeFlashMode() {
        viewModelScope.launch {
            // Toggles the flag (for example, false becomes true), then sends SetFlashMode with
            // currentState.flashMode as read after this setState.
            setState { currentState.copy(flashMode = currentState.flashMode.not()) }
            setEvent(CameraViewEvent.SetFlashMode(currentState.flashMode))
        }
    }

    companion object {
        const val CAMERA_DESTINATION_ID = "CAMERA_DESTINATION_ID"
        const val CAMERA_KEY_INITIAL = "CAMERA_KEY_INITIAL"
        const val CAMERA_URI_DATA = "CAMERA_URI_DATA"
    }

}

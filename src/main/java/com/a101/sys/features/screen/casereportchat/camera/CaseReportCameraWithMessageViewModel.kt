/*
 * Keeps the photo-with-message screen's state. Init copies the photo URI and chat id from the
 * SavedStateHandle into it, and chatMessageValueChange records each edit to the message.
 */
package com.a101.sys.features.screen.casereportchat.camera

import androidx.lifecycle.SavedStateHandle

import com.a101.sys.domain.datastate.casereportcamera.CaseReportCameraWithMessageViewState
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.replaceTripleDollarsToSlashes

class CaseReportCameraWithMessageViewModel(savedStateHandle: SavedStateHandle) :
    BaseViewModel<CaseReportCameraWithMessageViewState, CaseReportCameraWithMessageViewEvent>() {
    override fun createInitialState(): CaseReportCameraWithMessageViewState {
        return CaseReportCameraWithMessageViewState()
    }

    override fun onTriggerEvent(event: CaseReportCameraWithMessageViewEvent) {
        when (event) {
            is CaseReportCameraWithMessageViewEvent.AddSelectedGalleryImage -> TODO()
        }
    }

    init {
        // The "cameraUriData" argument goes through replaceTripleDollarsToSlashes before it
        // becomes photoUri; when it is missing, photoUri keeps the value from createInitialState.
        val cameraUriDataEncoded = savedStateHandle.get<String>("cameraUriData")
        if (cameraUriDataEncoded != null) {
            setState {
                currentState.copy(
                    photoUri = cameraUriDataEncoded.replaceTripleDollarsToSlashes()
                )
            }
        }
        // A missing chatId likewise leaves the initial value in place.
        val chatId = savedStateHandle.get<String>("chatId")
        if (chatId != null) {
            setState { currentState.copy(chatId = chatId) }
        }
    }

    /**
     * The screen calls this on each input change, and it replaces the whole message, which the
     * send handler later reads.
     */
    fun chatMessageValueChange(value: String) {
        setState { currentState.copy(chatMessage = value) }
    }
}

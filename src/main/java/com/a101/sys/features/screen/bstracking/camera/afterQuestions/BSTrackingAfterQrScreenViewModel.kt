/*
 * Checks a scanned store QR code against the store code given in navigation arguments. Each
 * detected string is parsed, its store code is compared, and then its timestamp is checked against
 * a ten-minute validity window. On success the screen navigates forward once. On failure a dialog
 * state is set, and pressing OK on that dialog emits ExitScreen.
 */
package com.a101.sys.features.screen.bstracking.camera.afterQuestions

import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase
import com.a101.sys.features.base.BaseViewModel
import java.time.Duration
import java.time.Instant
import timber.log.Timber
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BSTrackingAfterQrScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val parseStoreQrCodeUseCase: ParseStoreQrCodeUseCase,
) : BaseViewModel<BSTrackingAfterQrScreenViewState, BSTrackingAfterQrScreenViewEvent>() {
    override fun onTriggerEvent(event: BSTrackingAfterQrScreenViewEvent) {

    }

    override fun createInitialState(): BSTrackingAfterQrScreenViewState {
        return BSTrackingAfterQrScreenViewState()
    }

    /**
     * Guards NavigateToNextScreen so repeated detections of a valid code navigate only once. It is
     * public and is not reset inside this class.
     */
    var qrIsRead = false
    private val qrReadFlow = MutableSharedFlow<String>()
    /**
     * Length of the validity window counted from the QR code's timestamp.
     */
    private val expireDuration = Duration.ofMinutes(10)

    init {
        viewModelScope.launch {
            qrReadFlow.debounce(250).onEach { code ->
                processQrCode(code)
            }.launchIn(this)
        }

        // The store code that scans must match. Without this argument, storeCode keeps its initial
        // value.
        savedStateHandle.get<String>("storeCode")?.let {
            setState {
                currentState.copy(storeCode = it)
            }
        }
    }

    private fun processQrCode(code: String) {
        Timber.d("QR validated")

        // An unparseable scan is ignored silently, so no state changes and no dialog appears.
        val qrCode = parseStoreQrCodeUseCase.invoke(code) ?: return
        setState {
            // storeId is written before the match check, so it holds the scanned code even when
            // the codes do not match.
            currentState.copy(storeId = qrCode.storeCode)
        }
        Timber.d("QR parsed")

        // The comparison is case-sensitive, so "ab1" does not match "AB1".
        if (currentState.storeCode.equals(qrCode.storeCode, ignoreCase = false)) {
            Timber.d("store code matches")

            // The code is expired once the current time is past its timestamp plus the expire duration
            val currentExpireDate = expireDuration.addTo(qrCode.timeStamp) as Instant
            // A positive result means now is after the expiry. For example, with a timestamp of
            // 12:00 the code expires at 12:10, so a scan at 12:10:01 is expired while a scan at
            // exactly 12:10:00 compares as 0 and is accepted.
            val durationOfExpiryDateAndCodeDate = Instant.now().compareTo(currentExpireDate)

            if (durationOfExpiryDateAndCodeDate > 0) {
                setState {
                    copy(
                        storeQrReadDialogState = BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED
                    )
                }
                Timber.d("store code expired")
            } else {
                if (!qrIsRead) {
                    qrIsRead = true
                    setEvent(
                        BSTrackingAfterQrScreenViewEvent.NavigateToNextScreen(
                            data = currentState.storeId
                        )
                    )
                }
            }
        } else {
            setState {
                copy(
                    storeQrReadDialogState = BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH
                )
            }
        }
    }

    /**
     * Resets the modal and the error text together, then tells the UI to hide the modal.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(
                modalState = WastageStoreQrReadModalState.NONE,
                errorMessage = null
            )
        }
        setEvent(BSTrackingAfterQrScreenViewEvent.HideModal)
    }

    /**
     * Both failure dialogs close the screen. Any other dialog state does nothing, and the dialog
     * state itself is left unchanged.
     */
    fun onDialogOkClick() {
        when (currentState.storeQrReadDialogState) {
            BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED -> {
                setEvent(BSTrackingAfterQrScreenViewEvent.ExitScreen)
            }

            BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH -> {
                setEvent(BSTrackingAfterQrScreenViewEvent.ExitScreen)
            }

            else -> {

            }
        }
    }

    /**
     * Each detection is processed directly, so only qrIsRead prevents a second navigation.
     */
    fun onQrDetected(value: String) {
        viewModelScope.launch {
            processQrCode(value)
            Timber.d("QR detected $value")
        }
    }

    /**
     * Stores the camera's target area in state for the UI.
     */
    fun onTargetRectPositioned(rect: Rect) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    targetRectToReadQR = rect
                )
            }
        }
    }
}

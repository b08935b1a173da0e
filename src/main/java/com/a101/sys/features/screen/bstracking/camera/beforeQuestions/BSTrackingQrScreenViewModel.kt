/*
 * Checks a scanned store QR code against the store the screen was opened for, then either moves on
 * or shows an error dialog. Navigation arguments from SavedStateHandle seed storeCode, storeId and
 * qrLocation. Each detected value goes through processQrCode, which parses it, compares store
 * codes and checks its timestamp against a ten-minute window. The qrCodeReaded flag keeps
 * NavigateToNextScreen to a single emission, and onDialogOkClick turns either error dialog into
 * ExitScreen.
 */
package com.a101.sys.features.screen.bstracking.camera.beforeQuestions

import java.time.Instant
import java.time.Duration
import timber.log.Timber
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BSTrackingQrScreenViewModel(
    savedStateHandle: SavedStateHandle,
    private val parseStoreQrCodeUseCase: ParseStoreQrCodeUseCase,
) : BaseViewModel<BSTrackingQrScreenViewState, BSTrackingQrScreenViewEvent>() {
    override fun createInitialState() = BSTrackingQrScreenViewState()

    private val qrReadFlow = MutableSharedFlow<String>()
    private var qrCodeReaded = false
    /**
     * Added to the QR timestamp; a code is accepted up to and including ten minutes after it was
     * stamped.
     */
    private val expireDuration = Duration.ofMinutes(10)

    init {
        viewModelScope.launch {
            qrReadFlow
                .asSharedFlow()
                .onEach { processQrCode(it) }
                .launchIn(this)
        }

        // Kept only when it contains a colon; the text before the first colon, trimmed, becomes
        // storeCode (e.g. "1234 : X" gives "1234"), while storeCodeValue keeps the whole string.
        savedStateHandle.get<String>("storeCode")?.let { storeCode ->
            if (storeCode.contains(":")) {
                setState {
                    currentState.copy(
                        storeCode = storeCode.split(":").first().trim(),
                        storeCodeValue = storeCode
                    )
                }
            }
        }

        savedStateHandle.get<String>("storeId")?.let { storeId ->
            setState {
                currentState.copy(storeId = storeId)
            }
        }

        savedStateHandle.get<String>("qrLocation")?.let { qrLocationName ->
            setState {
                currentState.copy(qrLocation = qrLocationName)
            }
        }
    }

    override fun onTriggerEvent(event: BSTrackingQrScreenViewEvent) {
    }

    fun getQrCodeReaded(): Boolean {
        return qrCodeReaded
    }

    fun setQrCodeReaded(qrCodeReaded: Boolean) {
        this.qrCodeReaded = qrCodeReaded
    }

    internal fun processQrCode(storeCodeValue: String) {
        Timber.d("QR validated")
        // A value the use case cannot parse returns here without any state change, dialog or
        // event.
        val storeQrCodeContent =
            parseStoreQrCodeUseCase.invoke(storeCodeValue) ?: return

        // Recorded before the comparison, so the state holds the scanned code even when it
        // mismatches or has expired.
        setState {
            currentState.copy(qrStoreCode = storeQrCodeContent.storeCode)
        }

        Timber.d("QR parsed")
        // This is an equality test: the screen's store code has to equal the
        // QR's store code.
        if (currentState.storeCode == storeQrCodeContent.storeCode) {
            Timber.d("store code matches")

            // The QR code is expired once the current time is past its timestamp plus the expiry duration
            if (Instant.now().compareTo(
                    expireDuration.addTo(
                        storeQrCodeContent.timeStamp
                    ) as Instant
                ) > 0
            ) {
                // Example: a QR stamped 12:00 is rejected for scans after 12:10:00, while a scan
                // at exactly 12:10:00 still passes.
                setState { copy(storeQrReadDialogState = BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED) }
                Timber.d("store code expired")
            } else {
                // Set before emitting, so repeated scans of a valid code send no second navigation
                // event until setQrCodeReaded clears it.
                if (!qrCodeReaded) {
                    qrCodeReaded = true
                    setEvent(BSTrackingQrScreenViewEvent.NavigateToNextScreen(currentState.storeId))
                }
            }
        } else {
            setState { copy(storeQrReadDialogState = BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH) }
        }
    }

    fun onDialogOkClick() {
        // Only the two error states lead to ExitScreen; in any other state the click does nothing.
        when (currentState.storeQrReadDialogState) {
            BSTrackingQrScreenDialogState.QR_TIMESTAMP_EXPIRED,
            BSTrackingQrScreenDialogState.STORE_CODE_NOT_MATCH ->
                setEvent(BSTrackingQrScreenViewEvent.ExitScreen)

            else -> {}
        }
    }

    /**
     * Clears the modal in state and also tells the view to hide it.
     */
    fun onClearErrorMessage() {
        setState {
            currentState.copy(
                modalState = WastageStoreQrReadModalState.NONE,
                errorMessage = null
            )
        }
        setEvent(BSTrackingQrScreenViewEvent.HideModal)
    }

    fun onQrDetected(value: String) {
        viewModelScope.launch {
            processQrCode(value)
            Timber.d("QR detected $value")
        }
    }

    fun onTargetRectPositioned(rect: Rect) {
        viewModelScope.launch {
            setState { currentState.copy(targetRectToReadQR = rect) }
        }
    }
}

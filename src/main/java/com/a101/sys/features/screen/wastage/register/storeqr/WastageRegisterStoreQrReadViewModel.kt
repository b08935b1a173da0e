/*
 * Checks a scanned store QR code against the user's store code and the code's age, then either
 * moves on or shows an error dialog. On creation, the state takes the store code and name from the
 * navigation arguments. The stored user JSON is then read, and the store code is replaced with the
 * part of the user's e-mail before "@". Each raw scan goes to processQrCode, which parses it,
 * checks the store code, then checks the timestamp. A failure sets a dialog state, and
 * onDialogOkClick turns either failure dialog into an exit event.
 */
package com.a101.sys.features.screen.wastage.register.storeqr

import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase
import com.a101.sys.features.base.BaseViewModel
import java.time.Duration
import java.time.Instant
import timber.log.Timber
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WastageRegisterStoreQrReadViewModel(
    savedStateHandle: SavedStateHandle,
    private val parseStoreQrCodeUseCase: ParseStoreQrCodeUseCase,
    private val dataStore: DataStoreManager
) : BaseViewModel<WastageRegisterStoreQrReadViewState, WastageRegisterStoreQrReadViewEvent>() {

    /**
     * Collected in init, so any value emitted here goes through the same checks as onQrDetected.
     */
    private val qrReadFlow = MutableSharedFlow<String>()
    /**
     * A QR stamped at 12:00:00 is accepted until 12:10:00.
     */
    private val expireDuration = Duration.ofMinutes(10)

    override fun onTriggerEvent(event: WastageRegisterStoreQrReadViewEvent) {
    }

    override fun createInitialState(): WastageRegisterStoreQrReadViewState {
        return WastageRegisterStoreQrReadViewState()
    }

    init {
        // Missing arguments fall back to an empty string, so these state fields are never null.
        val arg_storeCode: String = savedStateHandle["arg_store_code"] ?: ""
        val arg_storeName: String = savedStateHandle["arg_store_name"] ?: ""

        setState { copy(storeCode = arg_storeCode, storeName = arg_storeName) }

        viewModelScope.launch {
            qrReadFlow
                .asSharedFlow()
                .onEach { scannedQr -> processQrCode(scannedQr) }
                .launchIn(this)
        }

        // Runs alongside the argument setup, and once the user is read it overwrites storeCode:
        // "1234@x" gives "1234". A null e-mail gives an empty code.
        viewModelScope.launch {
            val parser = Gson()
            val json = dataStore.getUser.first()
            val user = parser.fromJson(json, UserMeDomain::class.java) as UserMeDomain

            // the store code is the local part of the user's e-mail
            val storeCodeSplit = user.email?.split("@")?.get(0) ?: ""

            setState {
                copy(
                    storeCode = storeCodeSplit
                )
            }
        }
    }

    private fun processQrCode(value: String){
        Timber.d("QR validated")
        // A null parse result ignores the scan, with no dialog or event.
        parseStoreQrCodeUseCase.invoke(value)?.let { qrCodeContent ->

            setState { currentState.copy(qrStoreCode = qrCodeContent.storeCode) }
            Timber.d("QR parsed")

            // The match is case-sensitive, so "ab12" does not match "AB12".
            if (currentState.storeCode.equals(qrCodeContent.storeCode, ignoreCase = false)) {
                Timber.d("store code matches")

                // check expiry
                val tmpTimestamp: Instant = qrCodeContent.timeStamp
                // addTo returns a Temporal, so the cast restores the Instant type.
                val expiryDate = expireDuration.addTo(tmpTimestamp) as Instant

                // The check is strictly greater, so a scan at exactly ten minutes still passes.
                if(Instant.now().compareTo(expiryDate) > 0) {
                    setState { copy(storeQrReadDialogState = WastageRegisterStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED) }
                    Timber.d("store code expired")
                    return
                }

                // process the successful scenario
                setEvent(WastageRegisterStoreQrReadViewEvent.NavigateToNextScreen.INSTANCE)
            }
            else {
                // store code does not match
                setState { copy(storeQrReadDialogState = WastageRegisterStoreQrReadDialogState.STORE_CODE_NOT_MATCH) }
                return
            }
        }
    }

    fun onClearErrorMessage() {
        // Clears the modal and the error text in state, and asks the view to hide the modal.
        setState { currentState.copy(modalState = WastageRegisterStoreQrReadModalState.NONE, errorMessage = null) }
        setEvent(WastageRegisterStoreQrReadViewEvent.HideModal.INSTANCE)
    }

    fun onDialogOkClick() {
        // Both failure dialogs lead to leaving the screen. With no failure dialog set, OK does
        // nothing.
        when(currentState.storeQrReadDialogState) {
            WastageRegisterStoreQrReadDialogState.STORE_CODE_NOT_MATCH -> {
                setEvent(WastageRegisterStoreQrReadViewEvent.ExitScreen.INSTANCE)
            }
            WastageRegisterStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED -> {
                setEvent(WastageRegisterStoreQrReadViewEvent.ExitScreen.INSTANCE)
            }
            else -> {}
        }
    }

    fun onQrDetected(value: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, and the detection is logged only after the checks have run.
            processQrCode(value)
            Timber.d("QR detected $value")
        }
    }

    // Stores the area of the screen in which codes are scanned
    fun onTargetRectPositioned(rect: Rect) {
        viewModelScope.launch {
            setState { currentState.copy(targetRectToReadQR = rect)}
        }
    }

    fun setQrConfirmed(){
        // Only sets the flag; no validation happens here.
        setState { currentState.copy(isQrConfirmed = true) }
    }
}

/*
 * Runs an offline secure-login screen. It loads the stored user and reuses today's locally saved
 * OTP set for that phone. Failing that, and only when online, it requests a token and then a fresh
 * OTP set. A scanned QR code whose GUID matches one entry shows that TOTP code. A CountDownTimer
 * writes the remaining mm:ss into state, and on finish it may wipe local data and raise the
 * timeout dialog, while camera availability is recomputed after each change to OTPs, network or
 * dialog flags. Loading starts only when initVM is called, and the connectivity flag lives in the
 * companion object, so every instance shares it.
 */
package com.a101.sys.features.screen.securelogin.securelogin

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.offline.GetOtpsResponsePayload
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.usecase.offline.SecureLoginUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.toSafeInt
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SecureLoginViewModel(
    private val dataStoreManager: DataStoreManager,
    private val secureLoginUseCase: SecureLoginUseCase,
) : BaseViewModel<SecureLoginViewState, SecureLoginViewEvent>() {

    /**
     * Stays null until local or remote OTPs arrive; while its code list is empty the camera stays
     * disabled and reconnecting may trigger a refetch.
     */
    private var otps: GetOtpsResponsePayload? = null
    var isRemoveLocalDb: Boolean = false
    /**
     * Blocks barcodeDetected from handling further scans; it is cleared after a non-matching code
     * and whenever the wrong-code dialog flag is set.
     */
    var isBarcodeScanStatus: Boolean = false
    /**
     * Countdown length in seconds, replaced by the second field of a matched QR code.
     */
    var time: Int = 20 // default
    private var countDownTimer: CountDownTimer? = null

    override fun createInitialState(): SecureLoginViewState {
        return SecureLoginViewState()
    }

    override fun onTriggerEvent(event: SecureLoginViewEvent) {}

    private fun checkCameraEnabled() {
        setState {
            copy(
                isCameraEnabled = otps?.totpCodes.isNullOrEmpty().not() && getCurrentState().isNetworkEnabled && getCurrentState().showWrongQrCodeDialog.not() && getCurrentState().showTimeoutDialog.not()
            )
        }
    }

    /**
     * The token is not kept; each emitted token starts getOtps in its own coroutine, and a failure
     * only clears the loading flag.
     */
    private fun getToken(sapRegisterNo: String, phoneNumber: String) = viewModelScope.launch {
        secureLoginUseCase.getTokenOtp(
            params = SecureLoginUseCase.Params(
                registrationNumber = sapRegisterNo,
                phoneNumber = phoneNumber
            )
        ).onStart {
            setState { copy(isLoading = true) }
        }.catch {
            setState { copy(isLoading = false) }
        }.collect { getToken ->
            getOtps(getToken)
        }
    }

    private fun getOtps(token: String) = viewModelScope.launch {
        secureLoginUseCase.getOtps(token)
            .onStart {
                setState { copy(isLoading = true) }
            }.catch {
                setState { copy(isLoading = false) }
            }.collect { getOtps ->
                otps = getOtps.payload
                startTimer()
                setState { copy(isLoading = false) }
                checkCameraEnabled()
            }
    }

    private fun getTokenAndOtpsCodes() = viewModelScope.launch {
        // With no stored user the load stops silently and state stays as it was.
        val userData = dataStoreManager.getUser.first() ?: return@launch
        val userMeDomain = Gson().fromJson(userData, UserMeDomain::class.java)

        setState {
            copy(
                firstName = userMeDomain.firstname.orEmpty()
            )
        }

        val getLocalOtpsRes =
            secureLoginUseCase.getLocalOtps(userMeDomain.phone.toString())
        getLocalOtpsRes.collect { otpsRes ->
            val currentDate = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).format(Calendar.getInstance().time)
            // Saved OTPs are reused only when their date equals today in the device's yyyy-MM-dd
            // and their phone matches the user's. Otherwise a fetch happens only when online, and
            // the network flag is recorded so the UI can react to being offline.
            if (otpsRes.payload?.date.orEmpty() == currentDate && otpsRes.payload?.mobilePhoneNumber == userMeDomain.phone) {
                otps = otpsRes.payload
                startTimer()
                checkCameraEnabled()
            } else {
                if (isConnected) {
                    getToken(userMeDomain.sapRegister.toString(), userMeDomain.phone.toString())
                }
                setState {
                    copy(isNetworkEnabled = isConnected)
                }
            }
        }
    }

    /**
     * Copies getCurrentState() rather than the setState receiver.
     */
    private fun handleTimerValues(isPlaying: Boolean, text: String?) = setState {
        getCurrentState().copy(
            isTimerPlaying = isPlaying, time = text.orEmpty()
        )
    }

    private fun pauseTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        handleTimerValues(
            isPlaying = false,
            text = "${
                String.format("%02d", 0)
            }:${
                String.format("%02d", 0)
            }"
        )
    }

    private fun startTimer() {
        // Cancelling first ensures that only one timer ever ticks.
        if (countDownTimer != null) pauseTimer()
        // The extra 800 ms makes the first tick, which truncates to whole seconds, show the full
        // time: with time = 20 the timer runs 20800 ms and first shows 00:20.
        val timerDuration = (time * 1000) + 800
        countDownTimer = object : CountDownTimer(timerDuration.toLong(), 1000) {
            override fun onFinish() {
                viewModelScope.launch {
                    if (isRemoveLocalDb) {
                        // The removal flow is collected to completion before the timeout dialog
                        // appears.
                        secureLoginUseCase.removeLocalData().collect {}
                    }

                    setShowTimeoutDialog(true)
                    setState {
                        copy(
                            isTimerFinished = true
                        )
                    }
                    pauseTimer()
                }
            }

            override fun onTick(timerLeft: Long) {
                // Example: 75000 ms left gives 75 s, so 1 minute and 15 seconds, shown as 01:15.
                val totalSeconds = (timerLeft / 1000).toInt()
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                handleTimerValues(
                    isPlaying = true,
                    text = "${
                        String.format("%02d", minutes)
                    }:${
                        String.format("%02d", seconds)
                    }"
                )
            }
        }.start()
    }

    override fun onCleared() {
        // Cancelling stops ticks from writing state after the view model is cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    // region QR Code
    fun barcodeDetected(barcode: String) = viewModelScope.launch {
        if (isBarcodeScanStatus) return@launch
        isBarcodeScanStatus = true
        // QR payload: guid;seconds;removeLocalDbFlag
        val data = barcode.split(";")
        // The first field is matched against each OTP's GUID; without loaded OTPs no code can
        // match.
        val detectedQrCodeData = otps?.totpCodes?.find { it.totpCodeGuid == data.getOrNull(0) }

        if (detectedQrCodeData != null) {
            time = data.getOrNull(1).toSafeInt()
            // Only a third field equal to 1 enables wiping local data when the timer ends or the
            // user leaves.
            isRemoveLocalDb = data.getOrNull(2).toSafeInt(defaultValue = -1) == 1
            // Pausing then starting restarts the countdown with the newly scanned time.
            pauseTimer()
            startTimer()
            setState {
                copy(
                    code = detectedQrCodeData.totpCode.orEmpty(),
                    isCameraEnabled = false
                )
            }
        } else {
            // Clearing the guard lets the next scan be tried.
            isBarcodeScanStatus = false
            setShowWrongQrCodeDialog(true)
        }
    }
    // endregion

    // region Public Helpers
    fun initVM() {
        getTokenAndOtpsCodes()
    }

    fun setNetworkEnabled(isConnected: Boolean) {
        // Acts only on a real change in connectivity. It refetches only when going online, the
        // screen's flag differs, no codes are loaded and nothing is loading.
        if (Companion.isConnected != isConnected) {
            Companion.isConnected = isConnected
            if (isConnected != getCurrentState().isNetworkEnabled) {
                if (otps?.totpCodes.isNullOrEmpty() && getCurrentState().isLoading.not()) if (isConnected) getTokenAndOtpsCodes()
            }
        }
        checkCameraEnabled()
    }

    fun setShowWrongQrCodeDialog(showDialog: Boolean) {
        setState {
            copy(
                showWrongQrCodeDialog = showDialog
            )
        }

        // Any change to this dialog re-arms scanning and re-evaluates the camera.
        isBarcodeScanStatus = false
        checkCameraEnabled()
    }

    fun setShowTimeoutDialog(showDialog: Boolean) {
        setState {
            copy(
                showTimeoutDialog = showDialog
            )
        }

        // Dismissing the timeout dialog sends the user back to authentication.
        if (showDialog.not()) {
            setEvent(SecureLoginViewEvent.NavigateToAuth)
        }
    }

    fun onNewQRReadClicked() = viewModelScope.launch {
        if (isRemoveLocalDb) {
            // Navigation runs once per emission of the removal flow, and OTPs are dropped after it
            // completes.
            secureLoginUseCase.removeLocalData().collect {
                setEvent(SecureLoginViewEvent.NavigateToAuth)
            }
            otps = null
        } else {
            setEvent(SecureLoginViewEvent.NavigateToAuth)
        }
    }

    fun onCloseClicked() = viewModelScope.launch {
        if (isRemoveLocalDb) {
            secureLoginUseCase.removeLocalData().collect {
                setEvent(SecureLoginViewEvent.NavigateToBack)
            }
        } else {
            setEvent(SecureLoginViewEvent.NavigateToBack)
        }
    }

    fun onNetworkPopupDissmis() {
        // With cached codes the screen is treated as online so scanning can continue offline;
        // without them the user is sent back.
        if (otps?.totpCodes.isNullOrEmpty().not()) {
            setState { copy(isNetworkEnabled = true) }
            checkCameraEnabled()
        } else {
            setEvent(SecureLoginViewEvent.NavigateToBack)
        }
    }

    companion object {
        /**
         * Starts true, so a load before any setNetworkEnabled call assumes connectivity.
         */
        private var isConnected = true
    }
}

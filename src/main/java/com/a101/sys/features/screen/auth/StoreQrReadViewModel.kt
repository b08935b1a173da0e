/*
 * Gates navigation behind a scan of a store QR code. On creation it fetches the server time,
 * falling back to the device clock on error, and reads `storeCode` and `targetRoute` from the
 * saved state. It then starts collecting scanned values from `qrReadFlow`. If a saved entry for
 * the same store has an expiry after that time, it navigates at once. Otherwise each scan is
 * validated, parsed, matched to the store and checked against a ten-minute window, then saved with
 * a one-day expiry before navigation.
 */
package com.a101.sys.features.screen.auth

import android.graphics.Rect
import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.storereports.ReportResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.label.CheckLabelUseCase
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase
import com.a101.sys.domain.usecase.label.ValidateStoreQrCodeUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.serverDateToQrDate
import com.a101.sys.utils.extensions.toQrDate
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StoreQrReadViewModel(
    private val validateStoreQrCodeUseCase: ValidateStoreQrCodeUseCase,
    private val parseStoreQrCodeUseCase: ParseStoreQrCodeUseCase,
    private val dataStoreManager: DataStoreManager,
    private val getOrdersUseCase: CheckLabelUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<StoreQrReadViewState, StoreQrReadViewEvent>() {


    /**
     * With no replay or buffer, a value emitted before the collector in `init` subscribes is
     * dropped, so scans made before the server date arrives are lost.
     */
    private val qrReadFlow = MutableSharedFlow<String>()
    private val expireDuration: Duration = Duration.ofMinutes(10)

    // One day, in seconds
    private val dailyDuration: Duration = Duration.ofSeconds(Math.multiplyExact(86400, 1L))

    init {
        viewModelScope.launch {
            getOrdersUseCase.getServerDate().collect {
                when (it) {
                    is DataState.Success -> {
                        // A null `payload` makes `serverTime` fall back to `Instant.now()`.
                        val serverDate = (it.data as ReportResponse).payload
                        setState {
                            copy(
                                loading = false,
                                serverTime = serverDate?.serverDateToQrDate()
                                    ?: Instant.now()
                            )
                        }
                        Log.d("ServerDate", serverDate?.serverDateToQrDate().toString())

                        val storeCode = savedStateHandle.get<String>("storeCode") ?: ""
                        setState { copy(loading = false, storeCode = storeCode) }
                        val targetRoute = savedStateHandle.get<String>("targetRoute") ?: ""
                        // `Uri.decode` reverses percent-encoding, so `a%2Fb` becomes `a/b`.
                        setState { copy(loading = false, targetRoute = Uri.decode(targetRoute)) }


                        // `launchIn` returns immediately, so the saved-entry check below runs
                        // while the child coroutine keeps collecting scans.
                        viewModelScope.launch {
                            qrReadFlow.asSharedFlow()
                                .onEach(::processQrCode)
                                .launchIn(this)

                            // The stored value has the form written in `processQrCode`: store
                            // code, a pipe, then the expiry instant. It is empty when nothing was
                            // saved.
                            val savedDate = dataStoreManager.getQRCode.first().orEmpty()
                            delay(100)
                            // The scan is skipped only when the server time is before the saved
                            // expiry and the store codes match. For example, a scan accepted at
                            // time T saves T plus one day, so reopening at T plus five hours for
                            // the same store navigates directly.
                            if (savedDate.isNotEmpty() &&
                                (currentState.serverTime.compareTo(savedDate.split("|")[1].toQrDate()) < 0) &&
                                (storeCode == savedDate.split("|")[0])
                            ) {
                                setEvent(StoreQrReadViewEvent.NavigateToNextScreen(currentState.targetRoute))
                            }
                        }


                    }

                    is DataState.Error -> {
                        // Same steps as the success branch, except that server time is the device
                        // clock.
                        setState { copy(loading = false, serverTime = Instant.now()) }

                        val storeCode = savedStateHandle.get<String>("storeCode") ?: ""
                        setState { copy(loading = false, storeCode = storeCode) }
                        val targetRoute = savedStateHandle.get<String>("targetRoute") ?: ""
                        setState { copy(loading = false, targetRoute = Uri.decode(targetRoute)) }


                        viewModelScope.launch {
                            qrReadFlow.asSharedFlow()
                                .onEach(::processQrCode)
                                .launchIn(this)

                            val savedDate = dataStoreManager.getQRCode.first().orEmpty()
                            delay(100)
                            if (savedDate.isNotEmpty() &&
                                (currentState.serverTime.compareTo(savedDate.split("|")[1].toQrDate()) < 0) &&
                                (storeCode == savedDate.split("|")[0])
                            ) {
                                setEvent(StoreQrReadViewEvent.NavigateToNextScreen(currentState.targetRoute))
                            }
                        }
                    }

                    else -> setState { copy(loading = true) }
                }
            }
        }

    }

    override fun createInitialState(): StoreQrReadViewState {
        return StoreQrReadViewState()
    }

    override fun onTriggerEvent(event: StoreQrReadViewEvent) {
    }

    private fun processQrCode(qrCode: String) {
        // Scans are ignored while `loading` is true, which includes while an earlier scan is still
        // being processed, so repeated detections of one code run only once.
        if (currentState.loading) return
        setState { copy(loading = true) }
        viewModelScope.launch {
            // An invalid or unparsable code clears `loading` without a dialog, so the next scan is
            // processed.
            if (!validateStoreQrCodeUseCase.invoke(qrCode)) {
                setState { copy(loading = false) }
                return@launch
            }
            Timber.d("QR validated")
            val content = parseStoreQrCodeUseCase.invoke(qrCode)
            if (content == null) {
                setState { copy(loading = false) }
                return@launch
            }
            Timber.d("QR parsed")

            if (content.storeCode != currentState.storeCode) {
                setState {
                    copy(
                        loading = false,
                        storeQrReadDialogState = StoreQrReadDialogState.STORE_CODE_NOT_MATCH
                    )
                }
                return@launch
            }
            Timber.d("store code matches")

            // `addTo` returns the same temporal type it was given, so the cast relies on
            // `timeStamp` being an `Instant`. A code stamped 12:00 expires at 12:10.
            val expireDate = expireDuration.addTo(content.timeStamp) as Instant
            Log.d("expireDate11", DateTimeFormatter.ISO_INSTANT.format(expireDate))
            Log.d("expireDate12", DateTimeFormatter.ISO_INSTANT.format(currentState.serverTime))
            // A server time of 12:11 is rejected, while exactly 12:10 still passes because only a
            // strictly later time counts as expired.
            if (currentState.serverTime.compareTo(expireDate) > 0) {
                setState {
                    copy(
                        loading = false,
                        storeQrReadDialogState = StoreQrReadDialogState.QR_TIMESTAMP_EXPIRED
                    )
                }
                return@launch
            }

            // The value is the store code and `timeStamp` plus one day in ISO form, joined by a
            // pipe. `init` splits it on the pipe to skip later scans.
            val valueDate = "${content.storeCode}|${dailyDuration.addTo(content.timeStamp) as Instant}"
            dataStoreManager.setQRCode(valueDate)
            // `loading` stays true after success, so further scans are ignored.
            setEvent(StoreQrReadViewEvent.NavigateToNextScreen(currentState.targetRoute))
        }
    }

    /**
     * Both error dialogs end with `ExitScreen`. Any other dialog state does nothing.
     */
    fun onDialogOkClick() {
        when (currentState.storeQrReadDialogState) {
            StoreQrReadDialogState.STORE_CODE_NOT_MATCH -> {
                setEvent(StoreQrReadViewEvent.ExitScreen)
            }

            StoreQrReadDialogState.QR_TIMESTAMP_EXPIRED -> {
                setEvent(StoreQrReadViewEvent.ExitScreen)
            }

            else -> {}
        }
    }

    fun onQrDetected(value: String) {
        viewModelScope.launch {
            // Emit suspends until the collector has taken the value, and it returns at once if
            // there is no collector.
            qrReadFlow.emit(value)
            Timber.d("QR detected $value")
        }
    }

    fun onTargetRectPositioned(rect: Rect) {
        viewModelScope.launch {
            // Besides storing the rectangle, this also sets `loading` to false, which lets scans
            // be processed again.
            setState { currentState.copy(loading = false, targetRectToReadQR = rect) }
        }
    }

}

/*
 * Drives a screen that checks a scanned store QR code and then sends a wastage approval. The store
 * code comes from navigation arguments or, failing that, from the saved user's email. Each
 * detected QR string is parsed, its store code is compared with the state's store code, and its
 * timestamp is checked against a ten-minute window to set either a success flag or a failure
 * dialog. The request body is stored first through setWastageRequestData or savePostData, and
 * approveWastage sends it. Both the flag and the loading state guard approveWastage against
 * sending twice.
 */
package com.a101.sys.features.screen.wastage.approve.storeqr

import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.domain.usecase.label.ParseStoreQrCodeUseCase
import com.a101.sys.domain.usecase.label.StoreQrCodeContent
import com.a101.sys.features.base.BaseViewModel
import com.google.gson.Gson
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class WastageStoreQrReadViewModel(
    savedStateHandle: SavedStateHandle,
    private val parseStoreQrCodeUseCase: ParseStoreQrCodeUseCase,
    private val wastageRepository: WastageRepository,
    private val dataStore: DataStoreManager
) : BaseViewModel<WastageStoreQrReadViewState, WastageStoreQrReadViewEvent>() {

    // QR okundukran sonra gelen sonucu beklemek icin flow.
    private val qrReadFlow = MutableSharedFlow<String>()

    // QR kodun son kullanma suresi.
    private val expireDuration = Duration.ofMinutes(10)

    override fun createInitialState(): WastageStoreQrReadViewState = WastageStoreQrReadViewState()

    init {
        // Navigasyon argumanlarindan gelen magaza kodu ve adini state e aliriz
        val storeCode = savedStateHandle.get<String>("arg_store_code") ?: ""
        val storeName = savedStateHandle.get<String>("arg_store_name") ?: ""
        setState {
            copy(
                storeCode = storeCode,
                storeName = storeName
            )
        }
        // QR okutulduktan sonra gelen degeri isleriz
        viewModelScope.launch {
            // distinctUntilChanged drops a value equal to the one just before it, so the same QR
            // string arriving twice in a row is processed once.
            qrReadFlow.distinctUntilChanged().onEach {
                processQrCode(it)
            }.launchIn(this)
        }
        // Magaza kodu gelmediyse kullanicinin mail adresinin @ oncesi kismini magaza kodu olarak aliriz
        if (storeCode.isBlank() || storeCode == "arg_store_code") {
            viewModelScope.launch {
                val userStr = dataStore.getUser.first()
                val user = Gson().fromJson(userStr, UserMeDomain::class.java)
                setState {
                    copy(
                        storeCode = user.email?.split("@")?.get(0) ?: ""
                    )
                }
            }
        }

    }

    // Ortak api error mesaji methodu
    private fun handleApiError(apiError: APIError?) {
        // A null apiError becomes the text "null". That text does not parse, so it falls through
        // to setErrorMessage with a null message.
        val payload = apiError?.payload.toString()
        val statusCode = payload.toIntOrNull()

        if (statusCode == null) {
            setErrorMessage(apiError?.friendlyMessage)
        } else {
            // Only a payload whose text is exactly an integer can trigger the Unauthorized or
            // Forbidden events. Any other number, or non-numeric text, shows the friendly-message
            // modal.
            when (statusCode) {
                Constants.UNAUTHORIZED -> setEvent(WastageStoreQrReadViewEvent.Unauthorized.INSTANCE)
                Constants.FORBIDDEN -> setEvent(WastageStoreQrReadViewEvent.Forbidden.INSTANCE)
                else -> setErrorMessage(apiError?.friendlyMessage)
            }
        }
    }

    /**
     * If parsing returns null, the method exits quietly and the state is left as it was.
     */
    private fun processQrCode(value: String) {
        Timber.d("QR validated")

        // QR kod icerigini ayristir.
        val content: StoreQrCodeContent = parseStoreQrCodeUseCase(value) ?: return
        // QR kodundaki magaza kodu state icinde kaydedilir.
        setState {
            // The scanned store code is stored before the match check, so it is kept whether or
            // not the match succeeds.
            copy(qrStoreCode = content.storeCode)
        }
        Timber.d("QR parsed")

        // QR kodundaki magazaya ait kod uygulamaya girildiginde secilmis mi?
        if (currentState.storeCode == content.storeCode) {
            Timber.d("store code matches")
            // QR kodundaki timestamp icerisinden donen degeri de kullanarak QR kodunun son kullanim tarihini hesaplariz
            val expire = expireDuration.addTo(content.timeStamp) as Instant
            val isExpired = Instant.now() > expire
            // Sure dolmus ise uyari dialogu gosterilir
            if (isExpired) {
                setState {
                    copy(
                        storeQrReadDialogState = WastageStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED,
                    )
                }
                Timber.d("store code expired")
            } else {
                setState {
                    copy(isShowQrSuccess = true)
                }
            }
        } else {
            setState {
                copy(storeQrReadDialogState = WastageStoreQrReadDialogState.STORE_CODE_NOT_MATCH)
            }
        }
    }

    /**
     * Clears the flag that a matching, unexpired read sets. A successful approval also clears it.
     */
    fun setFalseShowQrSuccess() {
        setState {
            copy(
                isShowQrSuccess = false
            )
        }
    }

    // Ortak Error modal ve screen uyari i icin
    private fun setErrorMessage(message: FriendlyMessage?) {
        // Any error ends loading and opens the modal in the SAVE_FAILED state. The ShowModal event
        // is sent after the state update.
        setState {
            copy(
                loading = false,
                errorMessage = message,
                modalState = WastageStoreQrReadModalState.SAVE_FAILED
            )
        }
        setEvent(WastageStoreQrReadViewEvent.ShowModal.INSTANCE)
    }

    // Fire onayini kaydeder
    fun approveWastage() {

        // Nothing is sent until a body has been stored by setWastageRequestData or savePostData.
        val wastageApproveRequestBody = currentState.wastageApproveData
            ?: return

        // The flag is set before the launch and is cleared only when the request fails. This means
        // a successful approval runs at most once per ViewModel.
        if (currentState.isSendWastageApprove) return

        setState {
            copy(
                isSendWastageApprove = true
            )
        }

        viewModelScope.launch {

            // This second guard, checked inside the coroutine, stops a launch while a request is
            // already loading.
            if (currentState.loading) return@launch
            setState { copy(loading = true) }

            wastageRepository.approveWastage(wastageApproveRequestBody).collect { result ->
                when (result) {
                    is DataState.Success -> {
                        setState {
                            copy(
                                loading = false,
                                modalState = WastageStoreQrReadModalState.SAVED_SUCCESSFULLY,
                                isShowQrSuccess = false
                            )
                        }
                        // The success modal event is sent 200 ms after the state already shows
                        // SAVED_SUCCESSFULLY.
                        delay(200L)
                        setEvent(WastageStoreQrReadViewEvent.ShowModal.INSTANCE)
                    }

                    is DataState.Error -> {
                        // Clearing the send flag here is what lets the user call approveWastage
                        // again after a failure.
                        setState {
                            copy(
                                loading = false,
                                isSendWastageApprove = false
                            )
                        }
                        handleApiError(result.apiError)
                    }

                    is DataState.Loading -> {
                        setState { copy(loading = true) }
                    }
                }
            }
        }
    }

    /**
     * Resets the modal back to NONE and clears the message, then asks the view to hide the modal.
     */
    fun onClearErrorMessage() {
        setState {
            copy(
                modalState = WastageStoreQrReadModalState.NONE,
                errorMessage = null,
            )
        }
        setEvent(WastageStoreQrReadViewEvent.HideModal.INSTANCE)
    }

    fun onDialogOkClick() {
        // Both failure dialogs close the screen when OK is pressed. Any other dialog state does
        // nothing.
        when (currentState.storeQrReadDialogState) {
            WastageStoreQrReadDialogState.QR_TIMESTAMP_EXPIRED,
            WastageStoreQrReadDialogState.STORE_CODE_NOT_MATCH -> setEvent(WastageStoreQrReadViewEvent.ExitScreen.INSTANCE)

            else -> {}
        }
    }

    /**
     * Stores the area where the QR code should be read.
     */
    fun onTargetRectPositioned(rect: Rect) {
        viewModelScope.launch {
            setState { copy(targetRectToReadQR = rect) }
        }
    }

    /**
     * This applies the same state update as savePostData.
     */
    fun setWastageRequestData(body: WastageApproveRequestBody) {
        setState { copy(wastageApproveData = body) }
    }

    /**
     * Each detection calls processQrCode directly, so repeated identical values are processed
     * again. The raw value is logged after processing.
     */
    fun onQrDetected(value: String) {
        viewModelScope.launch {
            processQrCode(value)
            Timber.d("QR detected $value")
        }
    }

    /**
     * No events are handled here.
     */
    override fun onTriggerEvent(event: WastageStoreQrReadViewEvent) {}

    /**
     * Only sets the flag. Nothing else in this class reads it.
     */
    fun setQrConfirmed() {
        setState {
            copy(
                isQrConfirmed = true
            )
        }
    }

    /**
     * Overwrites any body stored earlier. An approval already in flight keeps the body it captured
     * when it started.
     */
    fun savePostData(wastageApproveRequestBody: WastageApproveRequestBody) {
        setState {
            copy(
                wastageApproveData = wastageApproveRequestBody
            )
        }
    }

}

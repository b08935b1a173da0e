package com.a101.sys.utils.qrcode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.bstracking.usecase.BSTrackingPostLinkDataUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Behind QrScanScreen (qr_code_reader/{storeCode}/{type}); written from its caller: a scanned QR goes to
 * assignment/QRCodeValidation/{type}/{storeCode}/{qr}, and the server's verdict on it ("Bilgiler Uyuşmaktadır", …, the
 * values the QR question shows) is handed back as OnComplete.
 */
class QrCodeReaderViewModel(
    savedStateHandle: SavedStateHandle,
    private val bsTrackingPostLinkDataUseCase: BSTrackingPostLinkDataUseCase,
) : BaseViewModel<BSTrackingLandingViewState, BSTrackingLandingViewEvent>() {
    init {
        setState { copy(storeCode = savedStateHandle.get<String>("storeCode"), type = savedStateHandle.get<String>("type")) }
    }

    override fun createInitialState(): BSTrackingLandingViewState = BSTrackingLandingViewState()

    override fun onTriggerEvent(event: BSTrackingLandingViewEvent) {}

    fun sendQrToService(qr: String) = viewModelScope.launch {
        bsTrackingPostLinkDataUseCase.sendQrData(currentState.type.orEmpty(), currentState.storeCode.orEmpty(), qr).collect {
            if (it is DataState.Success) setEvent(BSTrackingLandingViewEvent.OnComplete(it.data.payload ?: qr))
        }
    }
}

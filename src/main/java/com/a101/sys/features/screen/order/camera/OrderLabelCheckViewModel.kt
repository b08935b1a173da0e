/*
 * Drives a camera screen that matches scanned label codes against suggested order items. A raw
 * scan goes through setCodeValue, which cleans it with fixBarcode, drops repeats of the stored
 * fixedCode and beeps. It then either hands the cleaned code back when isBackBarcode is set, or
 * looks up the matching item into selectedProduct. Lookups search suggestOrderData, which
 * getSuggestOrder fills from OrderData.INSTANCE, and the other setters only change flags in the
 * state.
 */
package com.a101.sys.features.screen.order.camera

import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class OrderLabelCheckViewModel(context: Context) :
    BaseViewModel<OrderLabelCheckViewState, OrderLabelCheckViewEvent>() {

    /**
     * One player is reused for every beep and released in onCleared.
     */
    private val soundEffect: MediaPlayer = MediaPlayer.create(context, R.raw.beep_short)
    private val qrReadFlow = MutableSharedFlow<String>()

    init {
        viewModelScope.launch {
            qrReadFlow.asSharedFlow().launchIn(this)
        }
    }

    override fun onTriggerEvent(event: OrderLabelCheckViewEvent) {
    }

    override fun createInitialState() = OrderLabelCheckViewState()

    override fun onCleared() {
        soundEffect.release()
        super.onCleared()
    }

    /**
     * Also clears isLoading, since the data is read synchronously from the shared OrderData
     * instance.
     */
    fun getSuggestOrder(isComeFromOrder: Boolean? = false) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = false,
                    suggestOrderData = OrderData.INSTANCE.orderData,
                    isComeFromOrder = isComeFromOrder
                )
            }
        }
    }

    private fun playSoundEffect() {
        viewModelScope.launch {
            // A beep already playing is not restarted, so fast repeat scans give one sound;
            // seekTo(0) rewinds a player that finished earlier.
            if (soundEffect.isPlaying.not()) {
                soundEffect.seekTo(0)
                soundEffect.start()
            }
        }
    }

    // Keeps the part after the first dash; unless scanning barcodes, only digit codes are accepted.
    private fun fixBarcode(code: String, isBarcode: Boolean): String? {
        return if (code.contains("-")) {
            // For "A-123-9" the parts are "A", "123" and "9", so "123" is kept and the rest
            // dropped.
            val split = code.split("-")
            if (split.size > 1) {
                val part = split[1]
                if (isBarcode || TextUtils.isDigitsOnly(part))
                    part
                else
                    null
            } else {
                null
            }
        } else {
            if (isBarcode || TextUtils.isDigitsOnly(code))
                code
            else
                null
        }
    }

    fun getProductItem(fixedCode: String) {
        setState {
            // Matching is by substring, so a short code can select the first of several items that
            // contain it; no match stores null and clears the previous selection.
            val selectedItem = currentState.suggestOrderData?.firstOrNull { orderItem ->
                orderItem.productCode?.contains(fixedCode) == true || orderItem.barcode?.contains(
                    fixedCode
                ) == true
            }

            copy(selectedProduct = selectedItem, fixedCode = fixedCode)
        }
    }

    fun onFlashlightClick() {
        setState {
            copy(isFlashlightOn = currentState.isFlashlightOn.not())
        }
    }

    fun onQrDetected(code: String) {
        viewModelScope.launch {
            qrReadFlow.emit(code)
        }
    }

    fun onTargetRectPositioned(rect: Rect) {
        setState {
            currentState.copy(targetRectToReadQR = rect)
        }
    }

    fun setAlteration(canAlter: Boolean) {
        viewModelScope.launch {
            setState {
                currentState.copy(alteration = canAlter)
            }
        }
    }

    fun setBarcode(isBarcode: Boolean) {
        setState { copy(isBarcode = isBarcode) }
    }

    fun setCodeValue(code: String) : String? {
        if (code.isEmpty())
            return null

        // A code whose cleaned form is already contained in the stored fixedCode is a repeat scan
        // and is ignored, so the beep and lookup run once per new code.
        val fixedBarcode = fixBarcode(code, currentState.isBarcode) ?: return null
        // Containment works on substrings: with fixedCode "12345", a scan cleaned to "234" also
        // counts as a repeat.
        return if (currentState.fixedCode?.contains(fixedBarcode) != true) {
            playSoundEffect()
            // In back-barcode mode fixedCode is not updated, because only getProductItem stores
            // it, so the same code can be returned again.
            if (currentState.isBackBarcode) {
                fixedBarcode
            } else {
                getProductItem(fixedBarcode)
                null
            }
        } else null
    }

    fun setIsBackBarcode(isBackBarcode: Boolean) {
        setState { currentState.copy(isBackBarcode = isBackBarcode) }
    }

    fun setLimit(limit: Boolean) {
        viewModelScope.launch {
            setState {
                currentState.copy(limit = limit)
            }
        }
    }

    fun setOrderQuantity(quantity: Int) {
        viewModelScope.launch {
            setState {
                // apply changes the item in place, and that item is the same object held in
                // suggestOrderData, so the list entry changes too.
                val updatedProduct = currentState.selectedProduct?.apply { orderQuantity = quantity.toString() }
                copy(selectedProduct = updatedProduct)
            }
        }
    }

}

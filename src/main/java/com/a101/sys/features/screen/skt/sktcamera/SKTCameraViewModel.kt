/*
 * Runs a scan screen where a camera or typed code is looked up as a product, confirmed with a
 * beep, given an amount and date, and then added to a growing product list. Each action arrives
 * through onTriggerEvent and changes the shared view state through setState, read back as
 * currentState. Lookups run as coroutines kept in job, so only the latest code's lookup stays
 * alive. Before navigating on, the list is handed over through SKTGraph.sktData and the store code
 * is added to the route.
 */
package com.a101.sys.features.screen.skt.sktcamera

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.skt.GetSKTProductBarcodeUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.navigation.nested.skt.SKTGraph
import com.a101.sys.utils.extensions.toSafeInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SKTCameraViewModel(
    context: Context,
    private val getSKTProductBarcodeUseCase: GetSKTProductBarcodeUseCase,
) : BaseViewModel<SKTCameraViewState, SKTCameraViewEvent>() {

    /**
     * Each player is created once and reused for every beep; both are released in onCleared.
     */
    private val soundEffectRight: MediaPlayer = MediaPlayer.create(context, R.raw.beep_short)
    private val soundEffectError: MediaPlayer = MediaPlayer.create(context, R.raw.beep_error)
    var job: Job? = null

    override fun createInitialState() = SKTCameraViewState()

    override fun onTriggerEvent(event: SKTCameraViewEvent) {
        when (event) {
            is SKTCameraViewEvent.OnNavigateToSKTCreateScreen -> {
                // The list is stored before the navigation event is sent, so it is already in
                // place when the next screen opens.
                SKTGraph.sktData = currentState.productList
                setEvent(SKTCameraViewEvent.Navigate("${NavScreen.SKTCreateScreen.route}/${currentState.storeCode}"))
            }

            is SKTCameraViewEvent.OnSearchTextChanged -> onSearchChanged(
                text = event.text,
                isBarcode = event.isBarcode,
            )

            is SKTCameraViewEvent.OnDeleteClicked -> onDeleteClicked()
            SKTCameraViewEvent.OnAddToSKTListClicked -> addSktList()
            is SKTCameraViewEvent.OnAmountTextChanged -> onAmountChanged(event.text)
            SKTCameraViewEvent.OnFinishClicked -> {}
            SKTCameraViewEvent.OnFlashlightClicked -> {
                // The flag flips in state, and the event is also forwarded so the screen can
                // switch the torch itself.
                setState { copy(flashEnabled = !flashEnabled) }
                setEvent(event)
            }
            // Clears the same fields as onDeleteClicked and also resets the modal.
            SKTCameraViewEvent.ClearProduct -> {
                setState {
                    copy(
                        searchText = "",
                        sktDateText = "",
                        amountText = "",
                        product = null,
                        modalState = SKTCameraModalState.Unknown,
                    )
                }
            }
            else -> setEvent(event)
        }
    }

    /**
     * Fresh products are refused with a dialog before any input is checked. A missing amount or
     * date returns silently and keeps the inputs.
     */
    private fun addSktList() {
        if (currentState.product?.fresh == true) {
            setState { copy(modalState = SKTCameraModalState.FreshErrorDialog) }
            return
        }

        if (currentState.amountText.isEmpty()) return
        if (currentState.sktDateText.isEmpty()) return

        val data =
            currentState.product?.let { product ->
                product.copy(
                    amountText = currentState.amountText,
                    sktDateText = currentState.sktDateText,
                )
            }

        // The product is added to the list object itself, so a list passed in through setList or
        // handed over through SKTGraph sees the addition too.
        data?.let { sktProductDetailData -> currentState.productList.add(sktProductDetailData) }
        setState { copy(productList = currentState.productList) }

        // Clears the inputs for the next scan. The list is not cleared.
        onDeleteClicked()
    }

    /**
     * The returned Job is kept in job. isBarcode is read from the state that onSearchChanged has
     * just set.
     */
    private fun getProductWithBarcode(barcode: String) = viewModelScope.launch {
        getSKTProductBarcodeUseCase(
            GetSKTProductBarcodeUseCase.Params(
                code = barcode,
                isBarcode = currentState.isBarcode,
            ),
        ).collect {
            when (it) {
                is DataState.Loading -> setState { copy(isLoading = true) }

                is DataState.Success -> {
                    // An empty product list plays the error beep and leaves product null.
                    playSoundEffect(it.data.payload.products.isNotEmpty())
                    setState { copy(isLoading = false, product = it.data.payload.products.firstOrNull()) }
                }

                is DataState.Error -> {
                    // The error beep plays and the product already shown is kept.
                    playSoundEffect(false)
                    setState { copy(isLoading = false) }
                }
            }
        }
    }

    private fun onAmountChanged(text: String) {
        var amountText: String = text
        for (i in amountText.indices) {
            // A single non-digit rejects the whole text, so "12a" leaves the previous amount in
            // place.
            if (!amountText[i].isDigit()) return
        }

        // Text that converts to 0 is refused, so "0" is never stored as an amount.
        if (amountText.toSafeInt(Int.MIN_VALUE) == 0) return

        setState { copy(amountText = amountText) }
    }

    fun onSKTDateSelect(date: String) {
        // The date is stored as given. addSktList only checks that it is not empty.
        setState { copy(sktDateText = date) }
    }

    private fun onDeleteClicked() {
        setState {
            copy(
                searchText = "",
                sktDateText = "",
                amountText = "",
                product = null,
            )
        }
    }

    private fun onSearchChanged(text: String, isBarcode: Boolean) {
        // The camera reports the same code on every frame; a lookup of that code still running is
        // left to finish.
        val sameLookup = job?.isActive == true && text == currentState.searchText && isBarcode == currentState.isBarcode
        // The state is updated after sameLookup is computed, so the new text is compared with the
        // previous one. It is updated before the lookup starts because getProductWithBarcode reads
        // isBarcode from the state. For example, "869123" is only stored, "8691234" starts a
        // lookup, and a repeat of it while that lookup runs is skipped.
        setState { copy(isBarcode = isBarcode, searchText = text) }

        // Lookups start at 7 characters. A changed text cancels the earlier lookup.
        if (text.length >= 7 && !sameLookup) {
            job?.cancel()
            job = getProductWithBarcode(text)
        }
    }

    private fun playSoundEffect(isPositive: Boolean) {
        if (isPositive) {
            // Seeking to 0 restarts the sound from the beginning if it is still playing.
            soundEffectRight.seekTo(0)
            soundEffectRight.start()
        } else {
            soundEffectError.seekTo(0)
            soundEffectError.start()
        }
    }

    fun setStoreCode(storeCode: String) = viewModelScope.launch {
        setState { copy(storeCode = storeCode) }
    }

    fun setList(list: ArrayList<SktProductDetailData>) {
        // The given list object is kept, not copied, so later additions change it.
        setState { copy(productList = list) }
    }

    override fun onCleared() {
        super.onCleared()
        soundEffectRight.release()
        soundEffectError.release()
    }
}

/*
 * Backs a price-display screen that gathers scanned products into a list shared through
 * ProductData.INSTANCE, checks scanned or typed barcodes through CheckLabelUseCase and sends the
 * gathered list for printing. At construction it reads the store code from saved state and
 * prepares a beep sound. It also starts a label-list download gated by a one-hour interval and
 * begins collecting checked-label counts and scan history. State changes go through setState,
 * either as a copy lambda or as helper update objects built with this ViewModel. barcodeCanCheck
 * works as a gate: barcodeCheck closes it before each lookup, and clearing the search, adding a
 * barcode or typing a long enough query opens it again.
 */
package com.a101.sys.features.screen.showprice

import timber.log.Timber

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.domain.usecase.label.CheckLabelUseCase
import com.a101.sys.domain.usecase.label.CheckedLabelStorageUseCase
import com.a101.sys.domain.usecase.label.SendLabelCheckLogsUseCase
import com.a101.sys.domain.usecase.label.SendLabelsToPrintUseCase
import com.a101.sys.domain.usecase.label.SyncLabelListUseCase
import com.a101.sys.domain.usecase.store.GetMyLocationUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult
import com.a101.sys.utils.enums.LabelCheckDialogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.FlowCollector
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.launch

class ShowPriceViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val checkLabelUseCase: CheckLabelUseCase,
    private val sendLabelsToPrintUseCase: SendLabelsToPrintUseCase,
    val checkedLabelStorageUseCase: CheckedLabelStorageUseCase,
    val sendLabelCheckLogsUseCase: SendLabelCheckLogsUseCase,
    private val syncLabelListUseCase: SyncLabelListUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase
) : BaseViewModel<ShowPriceViewState, ShowPriceViewEvent>() {

    /**
     * Carries each raw scanned code from barcodeCheck to the history collector started in init;
     * with no replay, a code emitted while nothing collects is dropped.
     */
    private val _qrReadFlow = MutableSharedFlow<String>()

    /**
     * When false, barcodeCheck ignores new codes until something sets it back to true.
     */
    private var barcodeCanCheck = true
    /**
     * Epoch milliseconds; starting at 0 puts the last sync in 1970, so the first syncLabelList
     * call always downloads.
     */
    internal var lastSuccessfulSyncTime: Long = 0

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Holds the list object that ProductData.INSTANCE had at construction; adds and clears change
     * that shared object in place, and when it is null every ?. call here does nothing.
     */
    internal val productList: ArrayList<Product>? = ProductData.INSTANCE.product

    override fun createInitialState(): ShowPriceViewState {
        return ShowPriceViewState()
    }

    /**
     * Set true whenever MediaPlayer.create returns without throwing; playSoundEffect checks
     * mediaPlayer for null rather than this flag.
     */
    private val isMediaPlayerReady = MutableStateFlow(false)

    /**
     * Three events go to their handlers here; every other event is passed on through setEvent.
     */
    override fun onTriggerEvent(event: ShowPriceViewEvent) {
        when (event) {
            is ShowPriceViewEvent.OnSearchQueryChanged -> onSearchQueryChange(event.search)
            is ShowPriceViewEvent.ClearSearch -> onSearchClear()
            is ShowPriceViewEvent.OnProductSelected -> onProductSelected(event.product)
            else -> setEvent(event)
        }
    }

    init {

        viewModelScope.launch(Dispatchers.Main) {
            try {
                mediaPlayer = MediaPlayer.create(context, R.raw.beep_short)
                isMediaPlayerReady.value = true
            } catch (e: Exception) {
                isMediaPlayerReady.value = false
            }
        }

        savedStateHandle.get<String>("arg_store_code")?.let { storeCode ->
            setState {
                currentState.copy(storeCode = storeCode)
            }
        }

        savedStateHandle.get<String>("arg_store_code")?.let { storeCode ->
            setState {
                currentState.copy(storeCode = storeCode)
            }
        }

        // Because lastSuccessfulSyncTime is still 0, this first call goes straight to the
        // download.
        syncLabelList(true)

        // Runs after the saved-state step, so loadFromDbByStoreCode gets the store code from the
        // arguments; collect() with no action only keeps combine running, and each change to
        // either label flow reaches updateLabelCounts.
        viewModelScope.launch {
            with(checkedLabelStorageUseCase) {
                loadFromDbByStoreCode(currentState.storeCode)
                combine(
                    correctLabels(),
                    incorrectLabels(),
                    transform = { correct, incorrect -> updateLabelCounts(correct, incorrect) }
                ).collect()
            }
        }

        viewModelScope.launch {
            // Each item produced from the scanned-code stream is written through
            // recordLabelHistory.
            LabelHistoryFlow(_qrReadFlow.asSharedFlow(), this@ShowPriceViewModel)
                .collect { recordLabelHistory(it) }
        }
    }

    private fun fetchLocation() {
        // Any exception thrown while fetching or collecting locations ends this coroutine without
        // touching state.
        viewModelScope.launch {
            try {
                val locations = getMyLocationUseCase.fetchLocationWithFlow(
                    10,
                    1000L,
                    10000L,
                    100.0f
                )
                locations.collect(FetchLocationCollector(this@ShowPriceViewModel))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds one LabelCheckResult per product, each marked correct, with an empty read date and QR
     * content; three products give three results. It returns null for a null or empty list, and
     * sendLabel then sends nothing.
     */
    private fun getLabels(): ArrayList<LabelCheckResult>? {
        if ((productList?.size ?: 0) > 0) {
            val labelList = ArrayList<LabelCheckResult>()
            productList?.forEach { product ->
                val price = product.price
                val code = product.code
                val productCode = product.productCode

                labelList.add(
                    LabelCheckResult(
                        isLabelCorrect = true,
                        product = product,
                        storeCode = currentState.storeCode,
                        labelPrice = price.toDouble(),
                        readDate = "",
                        qrContent = "",
                        code = productCode,
                        barcode = code.orEmpty()
                    )
                )
            }
            return labelList
        } else {
            return null
        }
    }

    /**
     * Toggles a product in the selection: an entry with the same productCode and code counts as a
     * match and leads to removal, otherwise the product is appended. The removal itself uses the
     * list's own equality on the passed object, not the two-field match.
     */
    private fun onProductSelected(product: Product) {
        viewModelScope.launch {
            if (currentState.productSelected != null && currentState.productSelected!!.isNotEmpty()) {
                val baseProducts = currentState.productSelected
                var contains = false
                baseProducts?.let {
                    it.forEach { baseProduct: Product ->
                        if (baseProduct.productCode == product.productCode
                            && baseProduct.code == product.code
                        ) {
                            contains = true
                        }
                    }
                    if (contains) {
                        currentState.productSelected!!.remove(product)
                    } else {
                        currentState.productSelected?.add(product)
                    }
                }
            } else {
                currentState.productSelected?.add(product)
            }

            // A fresh copy goes to ProductSelectedUpdate, so the new state holds a different list
            // object from the one just changed in place.
            val baseProductSelected = ArrayList<Product>()
            baseProductSelected.addAll(currentState.productSelected!!)

            setState(ProductSelectedUpdate(this@ShowPriceViewModel,baseProductSelected))
        }
    }

    fun playSoundEffect() {
        viewModelScope.launch(Dispatchers.Main) {
        try {
            mediaPlayer?.let { player ->
                if (!player.isPlaying) {
                    player.seekTo(0)
                    player.start()
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error playing sound")
        }
        }
    }

    fun showDialog(dialogState: LabelCheckDialogState) {
        setState {
            copy(showDialog = true, dialogState = dialogState)
        }
    }

    private suspend fun syncGeneralProducts(wifiConnecting: Boolean, isManuelActive: Boolean = false) {
        Timber.d("syncGeneralProducts")
        // Downloads all labels for the current store; the collector gets the Wi-Fi flag and this
        // ViewModel so it can update state as results arrive.
        syncLabelListUseCase.downloadAllLabels(isManuelActive, currentState.storeCode).collect(
            SyncGeneralProductsCollector(this@ShowPriceViewModel, wifiConnecting)
        )
    }

    private fun syncLabelList(initialRequest: Boolean) {
        viewModelScope.launch {
            // Download again only once the sync interval after the last successful sync has passed
            val lastSyncInstant = java.time.Instant.ofEpochMilli(lastSuccessfulSyncTime)
            val nextSyncInstant = java.time.Duration.ofHours(1).addTo(lastSyncInstant) as java.time.Instant
            // Example: last sync at 10:00 gives a next instant of 11:00; calls before or exactly
            // at 11:00 only apply SyncLabelListUpdate, and later calls download again.
            if (java.time.Instant.now().compareTo(nextSyncInstant) > 0) {
                syncGeneralProducts(initialRequest)
            } else {
                setState(SyncLabelListUpdate(this@ShowPriceViewModel))
            }
        }
    }

    /**
     * Without a bound camera, every selected product is appended to the shared list; with a
     * camera, the code is looked up and the product is added only if absent. Both paths reopen the
     * scan gate, clear the search and write the list back to ProductData.INSTANCE.
     */
    fun addBarcode(code: String) {
        viewModelScope.launch {
            setState(AddBarcodeStartState(this@ShowPriceViewModel))
            if (!currentState.isCameraBinded) {
                barcodeCanCheck = true
                productList?.addAll(currentState.productSelected!!)
                setState(AddBarcodeClearState(this@ShowPriceViewModel))
                onSearchClear()
                ProductData.INSTANCE.product = productList
            } else {
                val product = checkLabelUseCase.getProductByCode(code)

                barcodeCanCheck = true
                productList?.let {
                    if (product != null && !it.contains(product)) {
                        it.add(product)
                    }
                }
                setState(AddBarcodeProductsState(this@ShowPriceViewModel))
                onSearchClear()

                ProductData.INSTANCE.product = productList
            }
        }
    }

    fun barcodeCheck(code: String) {
        viewModelScope.launch {
            if(!barcodeCanCheck) return@launch

            // Only the part after the first hyphen is looked up: "A-123" gives "123" and
            // "12-34-56" gives "34"; the full code still goes to the history flow.
            val labelString = if(code.contains("-")) code.split("-")[1] else code
            // Closed before the lookup so repeated camera reads of the same code are ignored until
            // the gate reopens.
            barcodeCanCheck = false
            _qrReadFlow.emit(code)

            checkLabelUseCase.invoke2(
                currentState.storeCode,
                labelString
            ).collect(BarcodeCheckCollector(this@ShowPriceViewModel, labelString) as FlowCollector<DataState<*>>)
        }
    }

    fun changeLightStatus(isOpen: Boolean) {
        setState {
            currentState.copy(isFlashlightOn = isOpen)
        }
    }

    fun clearLabelHistory() {
        setState {
            currentState.copy(
                product = null
            )
        }
        // productList stays pointing at this now-empty object while the shared holder is set to
        // null.
        productList?.clear()
        ProductData.INSTANCE.product = null
    }

    /**
     * Looks the code up and removes that product if present; when the list is null no delete state
     * is set, but the search is still cleared and state is refreshed from ProductData.INSTANCE.
     */
    fun deleteBarcode(code: String) {
        viewModelScope.launch {
            setState(DeleteBarcodeStartState(this@ShowPriceViewModel))

            val product = checkLabelUseCase.getProductByCode(code)
            productList?.let {
                if (it.contains(product)) {
                    it.remove(product)
                }
                setState(DeleteBarcodeProductsState(this@ShowPriceViewModel))
            }
            onSearchClear()

            ProductData.INSTANCE.product = productList
            updateProducts()
        }
    }

    fun getBarcodeCanCheck(): Boolean {
        return barcodeCanCheck
    }

    fun getLastSuccessfulSyncTime(): Long {
        return lastSuccessfulSyncTime
    }

    fun getProductList(): ArrayList<Product>? {
        return productList
    }

    fun leaveScreen() {
        setState {
            currentState.copy(
                leaveTheScreen = false
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun onDismiss() {
        setState(OnDismissResetState)
    }

    fun onSearchClear() {
        // Clearing the search also reopens the scan gate.
        barcodeCanCheck = true
        setState {
            currentState.copy(
                searchText = "",
                scannedProduct = null,
                searchBarcode = "",
                isClearSearchVisible = true
            )
        }
    }

    fun onSearchQueryChange(query: String) {
        viewModelScope.launch {
            setState(SearchQueryUpdate(this@ShowPriceViewModel,query))

            // Only digits count: "ab12-345" gives "12345", five digits, so the gate is reopened
            // and that string is checked; "1234" triggers no lookup.
            if (query.filter { it.isDigit() }.length > 4) {
                barcodeCanCheck = true
                barcodeCheck(query.filter { it.isDigit() })
            }
        }
    }

    fun sendLabel() {
        viewModelScope.launch {
            getLabels()?.let { labels ->
                sendLabelsToPrintUseCase(
                    labels,
                    currentState.coordinates,
                    currentState.accuracy
                )
                    .flatMapConcat(SendLabelCollector(this@ShowPriceViewModel))
                    .collect(SendLabelStateCollector(this@ShowPriceViewModel))
            }
        }
    }

    fun setBarcodeCanCheck(barcodeCanCheck: Boolean) {
        this.barcodeCanCheck = barcodeCanCheck
    }

    fun setCameraBinded(isCameraBinded: Boolean) {
        setState(CameraBindedUpdate(isCameraBinded))
    }

    fun setLastSuccessfulSyncTime(lastSuccessfulSyncTime: Long) {
        this.lastSuccessfulSyncTime = lastSuccessfulSyncTime
    }

    fun showBackDialog() {
        setState(BackDialogUpdate)
    }

    /**
     * Copies the shared product list into state and hides the success layout; deleteBarcode calls
     * this after changing the list.
     */
    fun updateProducts() {
        setState {
            currentState.copy(
                showSuccessLayout = false,
                product = ProductData.INSTANCE.product
            )
        }
    }

}

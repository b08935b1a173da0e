/*
 * Drives a screen that builds a transfer of products from a sender store to a receiving store. It
 * looks products up by barcode or product code, checks typed amounts against stock, keeps the
 * chosen products in a list and finally submits the transfer. productDataList is the working list,
 * and each change hands the state a fresh copy of it through setState. Dialogs come in pairs: a
 * ShowModal or HideModal event plus a modalState value that tells the screen which dialog to draw.
 * The sender store is loaded at start, and choosing a receiving store runs an Astras check before
 * onCreateTransfer can send both stores with the list.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.R
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.usecase.waybills.storetransfer.CheckAstrasSuggestProductUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.CreateStoreTransferUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductDetailUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeInt
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import java.util.Locale

class CreateStoreTransferViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val productForTransferUseCase: GetProductForTransferUseCase,
    private val repository: StoreRepository,
    private val createStoreTransferUseCase: CreateStoreTransferUseCase,
    private val checkAstrasSuggestProductUseCase: CheckAstrasSuggestProductUseCase
) : BaseViewModel<CreateStoreTransferViewState, CreateStoreTransferViewEvent>() {

    private var storeCode = ""
    /**
     * Holds the last code sent to getProductItem, so a repeat of the same code is ignored. It is
     * cleared after a failed lookup, new search text, and adding or updating a row, so that the
     * same code can be looked up again.
     */
    private var searchBarcode = ""
    /**
     * The working list, newest row first. The state only ever receives toMutableList copies of it,
     * so later edits here do not change a list the screen already holds.
     */
    private val productDataList: ArrayList<ProductStoreTransferModel> = arrayListOf()

    /**
     * Both players are released in onCleared, so no sound can be played after the view model is
     * cleared.
     */
    private val soundEffectRight: MediaPlayer = MediaPlayer.create(context, R.raw.beep_short)
    private val soundEffectError: MediaPlayer = MediaPlayer.create(context, R.raw.beep_error)

    init {
        getSenderStore()
        // Keeps the sender store code in sync with the state
        viewModelScope.launch {
            uiState
                .map { it.senderStore }
                .filterNotNull()
                .distinctUntilChangedBy { it.storeCode }
                .collect { storeCode = it.storeCode.orEmpty() }
        }
        // A typed code is looked up once it has rested
        viewModelScope.launch {
            // SearchCodeMap derives a value from every state update. Nulls and repeats are
            // dropped, and SearchCodeCollector gets a value only after SearchCodeDebounceTimeout
            // passes with no newer one, so fast typing leads to one lookup.
            SearchCodeMap(uiState).filterNotNull().distinctUntilChanged().debounce(SearchCodeDebounceTimeout).collect(SearchCodeCollector(this@CreateStoreTransferViewModel))
        }
    }

    override fun onTriggerEvent(event: CreateStoreTransferViewEvent) {
        /* NO-OP */
    }

    override fun createInitialState() = CreateStoreTransferViewState()

    /**
     * Returns the live working list itself, not a copy, so a caller that changes it changes what
     * later state copies are built from.
     */
    fun getProductDataList() = productDataList

    fun onStockControlOrAddOrUpdateProductList() {
        try {
            val amount = getCurrentState().search.product.value.toDouble()
            // A missing product or amount is read through toSafeDouble, so the comparison uses
            // whatever that returns for null.
            val stock = getCurrentState().search.product.data?.amount.toSafeDouble()
            if (amount > stock) {
                setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
                setState { getCurrentState().copy(modalState = CreateStoreTransferModalState.STOCK_ERROR) }
            } else {
                onAddProductListOrUpdateDialog()
            }
        } catch (ex: Exception) {
            setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            setState { getCurrentState().copy(modalState = CreateStoreTransferModalState.SAVE_FAILED) }
        }

    }

    /**
     * The modal is only raised when the value is over stock, but onAmountChange always runs after
     * it. Astras products have their value capped there, while other products keep the value that
     * was typed.
     */
    fun onStockControlOrAmountUpdate(value: String) {
        if (value.toSafeDouble() > getCurrentState().search.product.data?.amount.toSafeDouble()) {
            setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            if (getCurrentState().search.product.data?.isAstrasProduct.isTrue()) {
                setState {
                    getCurrentState().copy(
                        modalState =
                        CreateStoreTransferModalState.ASTRAS_STOCK_ERROR
                    )
                }
            } else {
                setState { getCurrentState().copy(modalState = CreateStoreTransferModalState.STOCK_ERROR); }
            }
        }
        onAmountChange(value)
    }

    fun getProductItem(code: String, isPlaySound: Boolean = false) {


        // A scanner can deliver the same code several times. Only a new code or a cleared
        // searchBarcode starts a lookup, and nothing starts while another lookup is loading.
        if (searchBarcode == code) return
        if (getCurrentState().isLoading) {
            return
        }

        searchBarcode = code

        // isProductCode, set by selectSearchType, decides whether the text goes to the lookup as a
        // barcode or as a product code.
        val params = if (!getCurrentState().isProductCode) {
            GetProductForTransferUseCase.Params(barcode = code)
        } else {
            GetProductForTransferUseCase.Params(productCode = code)
        }


        viewModelScope.launch {
            // An empty result becomes an Error with no apiError, so the error branch sets
            // errorMessage to null and still shows the modal. onStart emits Loading first, so
            // every lookup begins by setting isLoading.
            productForTransferUseCase(params).map { it.firstOrNull()?.let { p -> DataState.Success(p) } ?: DataState.Error<Product>(null) }.onStart { emit(DataState.Loading()) }.onEach(productItemOnEach())
                .catch(productItemCatch()).collect(productItemCollector(isPlaySound))
        }
    }

    /**
     * Runs before productItemCollector for each emission, so the state already holds the product
     * or the error by the time the sound plays.
     */
    private fun productItemOnEach(): suspend (data: DataState<Product>) -> Unit  = { data ->
        when (data) {
            is DataState.Success -> {
                setState {
                    getCurrentState().copy(
                        isLoading = false,
                        search = getCurrentState().search.copy(
                            product = ProductStoreTransferModel(data = data.data)
                        )
                    )
                }
            }

            is DataState.Error -> {
                setState { getCurrentState().copy(isLoading = false, errorMessage = data.apiError?.friendlyMessage) }
                setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            }

            is DataState.Loading -> {
                setState { getCurrentState().copy(isLoading = true) }
            }
        }
    }

    private fun productItemCollector(isPlaySound: Boolean): suspend (value: DataState<Product>) -> Unit = { data ->
        when (data) {
            is DataState.Success -> {
                // The success beep only plays when the caller asks for it. The error beep below
                // always plays.
                if (isPlaySound) playSoundEffect(true)
            }

            is DataState.Error -> {
                playSoundEffect(false)
                // Clearing the code lets the user scan the same barcode again after a miss.
                searchBarcode = ""
            }

            is DataState.Loading -> { /* NO-OP */
            }
        }
    }


    /**
     * Handles exceptions thrown by the use case flow. It clears loading, stores the exception
     * message and reopens the search for the same code, but it leaves modalState unchanged.
     */
    private fun productItemCatch(): suspend (FlowCollector<DataState<Product>>, Throwable) -> Unit = {_, it ->
        setState { getCurrentState().copy(isLoading = false) }
        setState { getCurrentState().copy(errorMessage = FriendlyMessage(message = it.message)) }
        searchBarcode = ""
        setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
    }

    private fun playSoundEffect(isSuccess: Boolean) {
        if (isSuccess) {
            // Rewinding first restarts the beep from its beginning, even if it is still playing
            // from a scan a moment ago.
            soundEffectRight.seekTo(0)
            soundEffectRight.start()
        } else {
            soundEffectError.seekTo(0)
            soundEffectError.start()
        }
    }

    fun getSenderStore() = viewModelScope.launch {
        val response = try {
            repository.getMyStores(1, 20, null, null, null)
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled viewModelScope is not reported to the
            // user as a failed load.
            if (e is CancellationException) throw e
            setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            setState { getCurrentState().copy(senderStore = null, errorMessage = FriendlyMessage(message = e.message), modalState = CreateStoreTransferModalState.SAVE_FAILED) }
            return@launch
        }
        // Any unsuccessful status shows an error. A successful status uses the body, and an absent
        // body or empty list leaves senderStore null.
        if (!response.isSuccessful) {
            setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            setState {
                getCurrentState().copy(
                    senderStore = null,
                    errorMessage = FriendlyMessage(message = response.message()),
                    modalState = CreateStoreTransferModalState.SAVE_FAILED
                )
            }
        } else {
            // Only the first returned store is used as the sender. Its code reaches the storeCode
            // field through the collector started in init.
            val singleStore = response.body()?.payload
                ?.items
                ?.firstOrNull()

            val storeData = singleStore?.let { dto ->
                StoreData(
                    regionCode = dto.regionCode.orEmpty(),
                    storeCode = dto.code.orEmpty(),
                    name = dto.name.orEmpty(),
                    location = LatLng(dto.latitude, dto.longitude)
                )
            }
            setState {
                getCurrentState().copy(
                    senderStore = storeData,
                )
            }
        }


    }


    /**
     * Only digits are accepted. If the text has a non-digit, its last character is cut, so typing
     * "123a" leaves "123". Any previously found product and searchBarcode are reset, so the new
     * text can be looked up even if it repeats the old code.
     */
    fun onSearchWithCode(searchCode: String) {
        val regexOnlyNumber = Regex("^\\d+$")

        try {
            setState {
                getCurrentState().copy(
                    search = getCurrentState().search.copy(
                        searchCode = if (searchCode.isEmpty()) "" else if (searchCode.matches(regexOnlyNumber)) searchCode else searchCode.substring(0, searchCode.length - 1),
                        product = ProductStoreTransferModel()
                    )
                )
            }
            searchBarcode = ""
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideRemoveDialog() {
        setEvent(CreateStoreTransferViewEvent.HideModal.INSTANCE)
        setState {
            getCurrentState().copy(modalState = CreateStoreTransferModalState.NONE)
        }
    }

    /**
     * Rows are matched by productCode. A product that is already listed only opens an update
     * dialog, and onUpdateProductList later merges the amounts. A new product is put at index 0
     * and the search is reset.
     */
    fun onAddProductListOrUpdateDialog() {
        val productIndex = getCurrentState().productList.indexOfFirst {
            it.data?.productCode == getCurrentState().search.product.data?.productCode
        }
        if (productIndex != -1) {
            setState {
                // No ShowModal event is sent here. The update dialog relies on modalState alone.
                copy(modalState = if (getCurrentState().search.product.data?.isAstrasProduct.isTrue()) CreateStoreTransferModalState.ASTRAS_UPDATE_PRODUCT else CreateStoreTransferModalState.UPDATE_PRODUCT)
            }
        } else {
            productDataList.add(0, getCurrentState().search.product)
            setState {
                getCurrentState().copy(
                    productUpdateIndex = 0,
                    search = SearchCodeViewState(),
                    productList = productDataList.toMutableList()
                )
            }
            searchBarcode = ""
        }
    }

    /**
     * Adds the searched amount to the listed row. Example: a row of "2" and "50" reads as 2.50,
     * and a search of "1" and "75" reads as 1.75. The total of 4.25 is split into "4" and "250".
     */
    fun onUpdateProductList() {
        val productIndex = getCurrentState().productList.indexOfFirst {
            it.data?.productCode == getCurrentState().search.product.data?.productCode
        }
        if (productIndex != -1) {
            val total = toSafeDoubleFromParts(
                productDataList[productIndex].value,
                productDataList[productIndex].value2
            ) + toSafeDoubleFromParts(
                getCurrentState().search.product.value,
                getCurrentState().search.product.value2
            )
            val (value, value2) = splitDoubleToParts(total)
            // A total over 999.99 shows STOCK_ERROR and stores 999 and 00 instead of the sum, so a
            // row never holds more than that.
            if (total > 999.99) {
                setState { copy(modalState = CreateStoreTransferModalState.STOCK_ERROR) }
                productDataList[productIndex] =
                    ProductStoreTransferModel(data = getCurrentState().search.product.data,
                        value = "999",
                        value2 = "00")
                setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            } else {
                hideRemoveDialog()
                productDataList[productIndex] =
                    ProductStoreTransferModel(
                        data = getCurrentState().search.product.data,
                        value = value,
                        value2 = value2
                    )
            }
            // The updated row moves to the top so it matches productUpdateIndex = 0.
            val removedItem = productDataList.removeAt(productIndex)
            productDataList.add(0, removedItem)
            setState {
                getCurrentState().copy(
                    productUpdateIndex = 0,
                    search = SearchCodeViewState(),
                    productList = productDataList.toMutableList()
                )
            }
            searchBarcode = ""
        }
    }

    /**
     * The index must be valid in productDataList, because it is read before any bounds check.
     * Astras rows open a set-to-zero dialog instead of a remove dialog, and the chosen index waits
     * in tempDeleteIndex for the confirm call.
     */
    fun showRemoveDialog(index: Int) {
        setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
        productDataList[index].data?.isAstrasProduct.isTrue().let {
            if (it) {
                setState {
                    getCurrentState().copy(
                        tempDeleteIndex = index,
                        modalState = CreateStoreTransferModalState.ASTRAS_ZERO_COUNT_PRODUCT
                    )
                }
            } else {
                setState {
                    getCurrentState().copy(
                        tempDeleteIndex = index,
                        modalState = CreateStoreTransferModalState.REMOVE_PRODUCT
                    )
                }
            }
        }
    }

    fun selectSearchType(b: Boolean) {
        setState { getCurrentState().copy(isProductCode = b) }
    }

    /**
     * An index past the end leaves the list unchanged, but the state is still republished.
     * productUpdateIndex becomes -1 because no row was updated.
     */
    fun onRemoveProductListItemWithIndex() {
        if (productDataList.size > getCurrentState().tempDeleteIndex) {
            productDataList.removeAt(getCurrentState().tempDeleteIndex)
        }
        setState {
            getCurrentState().copy(
                productUpdateIndex = -1,
                productList = productDataList.toMutableList()
            )
        }
    }

    /**
     * The row stays in the list with value "0". value2 takes the model's default, and
     * productUpdateIndex points to the row that was zeroed.
     */
    fun onZeroCountProductListItemWithIndex() {
        if (productDataList.size > getCurrentState().tempDeleteIndex) {
            productDataList[getCurrentState().tempDeleteIndex] = ProductStoreTransferModel(
                data = productDataList[getCurrentState().tempDeleteIndex].data,
                value = "0"
            )
        }
        setState {
            getCurrentState().copy(
                productUpdateIndex = getCurrentState().tempDeleteIndex,
                productList = productDataList.toMutableList()
            )
        }
    }

    /**
     * Closing a STOCK_ERROR dialog sets the typed amount back to the product's stock. If the
     * integer reading of the stock is 0, its double text is used instead, so a stock below one is
     * not written as "0". Because that update runs before the state is reset, any modalState it
     * sets is replaced by NONE below.
     */
    fun onClearErrorMessage(modalState: CreateStoreTransferModalState? = null) {
        if (modalState == CreateStoreTransferModalState.STOCK_ERROR) {
            val amount = if (getCurrentState().search.product.data?.amount.toSafeInt() == 0) {
                getCurrentState().search.product.data?.amount.toSafeDouble().toString()
            } else { getCurrentState().search.product.data?.amount.toSafeInt().toString() }
            onStockControlOrAmountUpdate(amount)
        }
        setState {
            getCurrentState().copy(modalState = CreateStoreTransferModalState.NONE, errorMessage = null)
        }
        setEvent(CreateStoreTransferViewEvent.HideModal.INSTANCE)
    }

    fun onChangeSearchGramCountValue(value: String) {
        setState {
            getCurrentState().copy(
                search = getCurrentState().search.copy(
                    product = ProductStoreTransferModel(
                        getCurrentState().search.product.data,
                        getCurrentState().search.product.value,
                        value
                    )
                )
            )
        }
    }

    /**
     * Building the model with only data and an amount leaves value2 at the model's default, so
     * changing the amount drops any gram value typed earlier.
     */
    fun onAmountChange(value: String) {
        if (getCurrentState().search.product.data?.isAstrasProduct.isTrue()) {
            // For Astras products an amount over stock is replaced by the stock text itself. A
            // null stock gives an empty value.
            val amount = if (value.toSafeDouble() > getCurrentState().search.product.data?.amount.toSafeDouble()) {
                getCurrentState().search.product.data?.amount ?: ""
            } else { value }
            setState {
                getCurrentState().copy(
                    search = getCurrentState().search.copy(
                        product = ProductStoreTransferModel(
                            getCurrentState().search.product.data,
                            amount
                        )
                    )
                )
            }
        } else {
            setState {
                getCurrentState().copy(
                    search = getCurrentState().search.copy(
                        product = ProductStoreTransferModel(
                            getCurrentState().search.product.data,
                            value
                        )
                    )
                )
            }
        }
    }

    fun onShowStoreSelect() {
        setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
        setState {
            getCurrentState().copy(
                modalState = CreateStoreTransferModalState.SELECT_STORE
            )
        }
    }

    fun onSetStoreSelected(store: StoreData) {
        setEvent(CreateStoreTransferViewEvent.HideModal.INSTANCE)
        // Astras rows are removed whenever the receiving store changes, and then the suggestion
        // check runs again for the new pair of stores.
        productDataList.removeIf { product ->
            product.data?.isAstrasProduct == true
        }
        setState {
            getCurrentState().copy(
                modalState = CreateStoreTransferModalState.NONE,
                sendToStore = store,
                productList = productDataList.toMutableList()
            )
        }


        onCheckAstrasSuggestion()

    }

    private fun onCheckAstrasSuggestion(): Job = viewModelScope.launch {
        // A store that is still missing is sent as an empty code, so the check runs even before
        // the sender store has loaded.
        val senderStoreCode = getCurrentState().senderStore?.storeCode ?: ""
        val sendToStoreCode = getCurrentState().sendToStore?.storeCode ?: ""
        val params = CheckAstrasSuggestProductUseCase.Params(senderStoreCode, sendToStoreCode)
        checkAstrasSuggestProductUseCase(params)
            .onEach { data ->
                setState { getCurrentState().copy(isLoading = false) }
            }
            .catch {
                setState { getCurrentState().copy(isLoading = false, errorMessage = FriendlyMessage(message = it.message), modalState = CreateStoreTransferModalState.SAVE_FAILED) }
                setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
            }
            .collect { data ->
                if (data.processStatus != "Success") {
                    setState { getCurrentState().copy(errorMessage = data.friendlyMessage) }
                    setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
                }
            }
    }

    private fun splitDoubleToParts(value: Double): Pair<String, String> {
        // Locale.US forces a dot as the decimal sign, so the split works in every device locale.
        // The value is rounded to three decimals, so 4.25 becomes "4.250" and then "4" and "250".
        val fracPart = String.format(Locale.US, "%.3f", value).split(".")
        val integerPart = fracPart[0]
        val decimalPart = if (fracPart.size > 1) fracPart[1] else "000"
        return Pair(integerPart, decimalPart)
    }

    private fun toSafeDoubleFromParts(integer: String?, decimal: String?): Double {
        val base = integer?.toSafeDouble() ?: 0.0
        // Only the first two digits of the decimal part are read, as a fraction: "250" gives 0.25,
        // "5" gives 0.5, and null or unreadable text gives 0.
        val decimalAsDouble = "0.${decimal?.take(2) ?: "00"}".toDoubleOrNull() ?: 0.0
        return base + decimalAsDouble
    }
    override fun onCleared() {
        super.onCleared()
        soundEffectRight.release()
        soundEffectError.release()
    }

    fun onCreateTransfer() = viewModelScope.launch {
        // Without both stores the call returns silently, with no modal. The list is sent as it
        // stands in the state, including rows set to "0".
        if (getCurrentState().senderStore == null || getCurrentState().sendToStore == null) return@launch
        val params = CreateStoreTransferUseCase.Params(
            senderStore = getCurrentState().senderStore!!,
            sendToStore = getCurrentState().sendToStore!!,
            products = getCurrentState().productList
        )
        createStoreTransferUseCase(params).collect { data ->
            when (data) {
                is DataState.Loading -> {
                    setState { getCurrentState().copy(isLoading = true) }
                }

                is DataState.Error -> {
                    setState {
                        getCurrentState().copy(
                            isLoading = false,
                            errorMessage = data.apiError?.friendlyMessage,
                            modalState = CreateStoreTransferModalState.SAVE_FAILED
                        )
                    }
                    setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
                }

                is DataState.Success -> {
                    // Success only changes modalState, with no ShowModal event. The list and
                    // search are left as they are.
                    setState { getCurrentState().copy(isLoading = false, modalState = CreateStoreTransferModalState.SAVED_SUCCESSFULLY) }
                }
            }
        }
    }



}

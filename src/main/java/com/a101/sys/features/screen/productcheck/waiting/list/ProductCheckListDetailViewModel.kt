/*
 * Drives a product-check detail screen for one store. On creation it reads the store code and a
 * feature switch, then loads the store's remote product lines. It overlays any locally saved
 * amounts and check marks, and publishes the result as both the full list (approvedItemsBase) and
 * the displayed list (approvedItems). Search, barcode lookup and pack-number filtering rebuild
 * approvedItems from approvedItemsBase. Toggling and count edits change the item objects in place,
 * and both lists hold those same objects. Saving writes applyApprovedItems() locally, waits, then
 * emits a back-navigation event.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.ProductCheckAction
import com.a101.sys.domain.usecase.productcheck.GetProductCheckDetailUseCase
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProductCheckListDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProductCheckDetailUseCase: GetProductCheckDetailUseCase,
    private val featureSwitchUseCase: FeatureSwitchUseCase
) :
    BaseViewModel<ProductCheckListDetailViewState, ProductCheckListDetailViewEvent>() {

    init {
        viewModelScope.launch {
            // The value may be null; every later use substitutes an empty string for it.
            val storeCode = savedStateHandle.get<String>("storeCode")
            // Despite the name, this holds the IsSearchVisible switch and only sets search bar
            // visibility.
            val isCanComplete = featureSwitchUseCase.isEnabled(ProductCheckAction.IsSearchVisible)

            setState {
                currentState.copy(
                    isSearchBarVisible = isCanComplete,
                    storeCode = storeCode
                )
            }

            // Runs after setState so currentState.storeCode is already filled when the load reads
            // it.
            getProductCheckItems()
        }
    }

    private fun checkButtonStatus() {
        // Counts selected items in the displayed list but compares against the full list. For
        // example, filtering to a pack of 3 items, all selected, out of 10 gives 3 vs 10 and the
        // button stays off. Two empty or null lists give 0 == 0, which is true.
        val selectedCount = currentState.approvedItems?.filter { it.isSelected }?.size ?: 0
        val totalCount = currentState.approvedItemsBase?.size ?: 0

        setState {
            currentState.copy(
                isButtonStatus = selectedCount == totalCount
            )
        }
    }

    private fun getProductCheckItems() {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true
                )
            }

            getProductCheckDetailUseCase(currentState.storeCode ?: "", false).collect { state ->
                when (state) {
                    is DataState.Success -> {
                        // Nested inside each remote success, so every local emission re-merges the
                        // same remote payload with the latest saved entries.
                        getProductCheckDetailUseCase.getLocal(currentState.storeCode ?: "").collect {
                            val data =
                                (state.data as PaymentCheckDetailResponse).payload?.map { item ->
                                    // the last saved local entry for the product wins
                                    val entity = it.findLast { it.productid == item.productId }

                                    // Without a saved entry, KG lines show toplam as text, and
                                    // other lines show qty in both text fields. isSelected keeps
                                    // whatever the payload set.
                                    if (entity == null) {
                                        if (item.uom == UomType.KG.data) {
                                            item.toplamText = item.toplam.toString()
                                        } else {
                                            item.toplamText = item.qty
                                            item.qtyText = item.qty
                                        }
                                    } else {
                                        // A saved amount replaces the texts: only toplamText for
                                        // KG lines, both fields otherwise. The saved check mark
                                        // also replaces isSelected.
                                        if (item.uom == UomType.KG.data) {
                                            item.toplamText = entity.amount
                                        } else {
                                            item.toplamText = entity.amount
                                            item.qtyText = entity.amount
                                        }

                                        item.isSelected = entity.isChecked
                                    }

                                    item
                                }

                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    approvedItems = data,
                                    approvedItemsBase = data,
                                    filterItems = data?.mapNotNull { it.packNumber }?.distinct().orEmpty()
                                )
                            }

                            // Re-evaluated after each merge, since saved check marks can change
                            // the selected count.
                            checkButtonStatus()
                        }
                    }
                    is DataState.Loading -> {
                        setState {
                            currentState.copy(isLoading = true)
                        }
                    }
                    is DataState.Error -> {
                        setState {
                            currentState.copy(isLoading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null barcode only closes the modal. An empty string matches every barcode, so every item
     * with at least one barcode is shown. Items with null barcodes are dropped either way.
     */
    fun hideDialog(barcode: String? = null) {
        viewModelScope.launch {
            barcode?.let { mBarcode ->
                val tempList = ArrayList<PaymentCheckDetailData>()

                // An item is added once per matching barcode. distinctBy productId then keeps the
                // first item for each productId, which also merges different pack lines of the
                // same product.
                currentState.approvedItemsBase?.map { item ->
                    item.barcodes?.map {
                        if (it.contains(mBarcode)) {
                            tempList.add(item)
                        }
                    }
                }

                setState {
                    currentState.copy(
                        approvedItems = tempList.distinctBy { item -> item.productId },
                        query = barcode
                    )
                }
            }

            setState {
                currentState.copy(
                    modalState = ProductCheckListModalState.NONE
                )
            }
        }
    }

    fun changeItemStatus(item: PaymentCheckDetailData) {
        viewModelScope.launch {
            // refresh is flipped here and flipped back below, 10 ms apart. It ends at its starting
            // value, but two distinct states are emitted.
            setState {
                currentState.copy(refresh = !currentState.refresh)
            }

            delay(10)

            val tempLastState = currentState.approvedItems?.map {
                // A match needs productId, packNumber and an equal barcodes list. The flip mutates
                // the shared object, so approvedItemsBase sees it too.
                if (it.productId == item.productId && it.packNumber == item.packNumber && it.barcodes == item.barcodes) {
                    it.isSelected = !it.isSelected
                }

                it
            }

            setState {
                currentState.copy(
                    refresh = !currentState.refresh,
                    approvedItems = tempLastState
                )
            }

            // Needed because the toggle changes the selected count used for the button.
            checkButtonStatus()
        }
    }

    /**
     * Loading is set and cleared back-to-back with no work in between; only searchTypeIsProduct
     * changes in effect.
     */
    fun changeSearchStatus(status: Boolean) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    isLoading = true,
                    searchTypeIsProduct = status
                )
            }

            setState {
                currentState.copy(
                    isLoading = false
                )
            }
        }
    }

    fun filterByPackNumber(packNumber: String?) {
        viewModelScope.launch {
            setState {
                currentState.copy(isLoading = true)
            }

            // Keeps the loading state visible for 100 ms before the result is applied.
            delay(100)

            val data =
                if (packNumber.isNullOrEmpty()) currentState.approvedItemsBase else currentState.approvedItemsBase?.filter {
                    it.packNumber == packNumber
                }

            setState {
                currentState.copy(
                    isLoading = false,
                    filteredString = packNumber,
                    approvedItems = data
                )
            }
        }
    }

    fun goApprove() {
        viewModelScope.launch {
            // The event carries the applyApprovedItems() result of the current state, not the
            // displayed list.
            setEvent(ProductCheckListDetailViewEvent.GoApprove(currentState.applyApprovedItems()))
        }
    }

    fun onCountChanged(item: PaymentCheckDetailData, count: String) {
        viewModelScope.launch {
            // Unlike the load path, both text fields are set whatever the unit. The button status
            // is not re-evaluated here.
            val tempLastState = currentState.approvedItems?.map { itemTemp ->

                if (itemTemp.productId == item.productId && itemTemp.packNumber == item.packNumber && itemTemp.barcodes == item.barcodes) {
                    itemTemp.apply {
                        toplamText = count
                        qtyText = count
                    }
                }
                itemTemp
            }

            setState {
                currentState.copy(
                    refresh = !currentState.refresh,
                    approvedItems = tempLastState
                )
            }
        }
    }

    fun onSaveLocalDb() = viewModelScope.launch {
        // Launches its own coroutine and is not awaited. It closes the modal and shows every item
        // that has barcodes.
        hideDialog("")
        getProductCheckDetailUseCase.saveLocal(
            currentState.storeCode ?: "", currentState.applyApprovedItems()
        )

        // Navigation back happens 2 seconds after saveLocal returns.
        delay(2000)

        setEvent(ProductCheckListDetailViewEvent.NavigateToBack)
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            setState {
                currentState.copy(
                    query = query
                )
            }

            // The query is stored first, so an emptied search field also restores the full list.
            if (query.isEmpty()) {
                setState {
                    currentState.copy(
                        approvedItems = currentState.approvedItemsBase
                    )
                }

                return@launch
            }

            val tempList = ArrayList<PaymentCheckDetailData>()

            // Product mode does a substring match on productId; for example, query "12" matches
            // "00123". Items with a null productId never match.
            if (currentState.searchTypeIsProduct) {
                currentState.approvedItemsBase?.map { item ->
                    item.productId?.let {
                        if (it.contains(
                                query
                            )
                        ) {
                            tempList.add(item)
                        }
                    }
                }
            } else {
                // Barcode mode adds an item once per barcode containing the query; duplicates are
                // removed by productId below.
                currentState.approvedItemsBase?.map { item ->
                    item.barcodes?.map {
                        if (it.contains(
                                query
                            )
                        ) {
                            tempList.add(item)
                        }
                    }
                }
            }

            setState {
                currentState.copy(
                    approvedItems = tempList.distinctBy { it.productId }
                )
            }
        }
    }

    fun openFilter() {
        viewModelScope.launch {
            setEvent(ProductCheckListDetailViewEvent.ShowMessage)
        }
    }

    fun showSaveLocalDialog() {
        // Runs synchronously, without a coroutine, so the modal state changes at once.
        setState {
            currentState.copy(
                modalState = ProductCheckListModalState.SAVE_LOCAL
            )
        }
    }

    override fun createInitialState(): ProductCheckListDetailViewState {
        return ProductCheckListDetailViewState()
    }

    /**
     * No events are handled here; all work goes through the public methods above.
     */
    override fun onTriggerEvent(event: ProductCheckListDetailViewEvent) {
    }
}

/*
 * Backs the expenditure tracking screen. It reads the store code from navigation arguments, then
 * loads the store's refund header and a paged list of returned products for that store. The header
 * loader keeps collecting and copies each emission into state. The item loader stores a cached
 * paging flow that the screen collects. Incoming view events are not acted on.
 */
package com.a101.sys.features.screen.invoice.expenditure

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.a101.sys.domain.usecase.store.returnedproductdetail.GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase
import com.a101.sys.domain.usecase.storedetail.GetStoreDetailUseCase
import com.a101.sys.features.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ExpenditureTrackingScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getStoreDetailUseCase: GetStoreDetailUseCase,
    private val getReturnedProductDetailUseCase: GetReturnedProductDetailByStoreCodeAndFilterByDateUseCase,
) : BaseViewModel<ExpenditureTrackingViewState, ExpenditureTrackingViewEvent>() {

    /**
     * checkNotNull throws IllegalStateException during construction if the navigation arguments
     * carry no storeCode.
     */
    private val storeCodeArg: String = checkNotNull(savedStateHandle.get<String>("storeCode"))

    /**
     * Order matters: both fetches read storeCode back from state, so it must be set before they
     * start or they would get the empty default.
     */
    init {
        setState { copy(storeCode = storeCodeArg) }
        fetchReturnedProductDetail()
        fetchReturnedProductDetailItems()
    }


    override fun createInitialState() = ExpenditureTrackingViewState()

    override fun onTriggerEvent(event: ExpenditureTrackingViewEvent) {
        // The else branch takes every event and does nothing, so triggering one has no effect.
        when (event) { else -> {} }
    }

    private fun fetchReturnedProductDetail() = viewModelScope.launch {
        // The store's header: its name, the store and overall refund totals and the date of the lines
        getReturnedProductDetailUseCase(getCurrentState().storeCode).collect {
            // Each emission overwrites only these four fields and keeps storeCode, the loading
            // flags and the paging flow as they were.
            setState { getCurrentState().copy(storeName = it.storeName, storeTotal = it.storeTotal, generalTotal = it.generalTotal, date = it.date) }
        }
    }

    private fun fetchReturnedProductDetailItems() = viewModelScope.launch {
        setState {
            getCurrentState().copy(
                loadingProducts = true,
                loadingItems = true
            )
        }
        // cachedIn ties the pages to viewModelScope, so collecting again after recomposition or a
        // configuration change reuses the loaded pages instead of requesting them anew.
        val pagedFlow = getReturnedProductDetailUseCase.invokeItemsPaging(getCurrentState().storeCode)
            .cachedIn(viewModelScope)
        // Building the flow fetches nothing, so both flags return to false as soon as it is
        // stored. Pages load only when the screen collects the flow.
        setState {
            getCurrentState().copy(
                loadingProducts = false,
                loadingItems = false,
                returnedProductDetailPaging = pagedFlow
            )
        }
    }
}

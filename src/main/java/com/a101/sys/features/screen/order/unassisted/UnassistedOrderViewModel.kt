/*
 * Holds the state behind an order screen: a searchable product list, the search text, the selected
 * product, which modal or dialog is open and a loading flag. Each UI callback rewrites that state
 * by copying currentState with some fields changed. Modals open by storing the modal kind in state
 * and then sending a ShowModal event that carries no data of its own. Completing an order collects
 * a flow that moves through Loading to Success or Error, and each step is mapped onto the loading
 * flag and a result modal.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.random.Random

class UnassistedOrderViewModel : BaseViewModel<UnassistedOrderViewState, UnassistedOrderViewEvent>() {

    override fun createInitialState(): UnassistedOrderViewState {
        return UnassistedOrderViewState()
    }

    override fun onTriggerEvent(event: UnassistedOrderViewEvent) {
    }

    // ToDo: Delete this property after fetching real data from backend
    private val defaultList: List<UnassistedOrderProduct>
        get() = listOf(
            UnassistedOrderProduct(
                id = 1,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ),
            UnassistedOrderProduct(
                id = 2,
                name = "Buğday Nişastası",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ),
            UnassistedOrderProduct(
                id = 3,
                name = "2'li Portakallı çikolata",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 4,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 5,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 6,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 7,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 8,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 9,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 10,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            ), UnassistedOrderProduct(
                id = 11,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = true
            )
        )

    // ToDo: Delete this property after fetching real data from backend
    private val fakeSearchProducts: List<UnassistedOrderProduct>
        get() = listOf(
            UnassistedOrderProduct(
                id = 10,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = false
            ),
            UnassistedOrderProduct(
                id = 11,
                name = "Doğadan Limonlu Yeşil Çay 10'lu Süz...",
                barcode = "11010230123",
                quantity = 1.0,
                shouldConfirm = false
            )
        )

    /**
     * The list starts empty, so products only appear after onSearchQueryChanged runs.
     */
    init {
        // ToDo: Fetch the list from backend
        setState { currentState.copy(productList = emptyList()) }
    }

    fun onSearchQueryChanged(query: String) {

        // The search text is stored before any branch, so it follows every keystroke even when the
        // list is cleared and the method returns early.
        setState { currentState.copy(searchText = query) }

        // Any query longer than 10 characters clears the list. For example, an 11-character query
        // shows no products.
        if (query.isNotEmpty() && query.length > 10) {
            // Here empty the list
            setState { currentState.copy(productList = emptyList()) }
            return
        }

        // A query of 1 to 10 characters shows products 1 to 3 from the default list plus ids 10
        // and 11, which is 5 rows with no repeated ids. An empty query shows all 11 defaults. Both
        // lists are getters, so each access builds a new list.
        if (query.isNotEmpty()) {
            // Here the logic is take out the first 3 elements and then add some additional products
            setState { currentState.copy(productList = defaultList.take(3) + fakeSearchProducts) }
        } else {
            // Here back to original list when keyword is deleted
            setState { currentState.copy(productList = defaultList) }
        }
    }

    fun onProductClick(product: UnassistedOrderProduct) {
        // Stores the product and marks PRODUCT_DETAIL as the modal to show. The payload-free
        // ShowModal event sent next relies on this state to know which modal to open.
        setState { currentState.copy(selectedProduct = product, unassistedModalState = UnassistedModalState.PRODUCT_DETAIL) }
        setEvent(UnassistedOrderViewEvent.ShowModal.INSTANCE)
    }

    fun onProductDeleteClick(product: UnassistedOrderProduct) {
        // This dialog is driven only by the showDialog flag, with no event, unlike the modals. The
        // product is remembered so the dialog's buttons can act on it.
        setState { currentState.copy(selectedProduct = product, dialogState = UnassistedDialogState.DELETE_WARNING, showDialog = true) }
    }

    fun onCompleteOrderClick() {

        // The launch is tied to viewModelScope, so the collection is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            placeAnOrder().collect {
                when (it) {
                    is DataState.Error -> {
                        // Both terminal branches reset loading, so the spinner stops whether the
                        // order fails or succeeds.
                        setState { currentState.copy(loading = false, unassistedModalState = UnassistedModalState.ORDER_FAIL) }
                        setEvent(UnassistedOrderViewEvent.ShowModal.INSTANCE)
                    }
                    is DataState.Loading -> {
                        // Loading is the first emission, so this runs before the three-second wait
                        // in placeAnOrder.
                        setState { currentState.copy(loading = true) }
                    }
                    is DataState.Success -> {
                        // The success modal reuses the same ShowModal event as the failure modal.
                        // Only unassistedModalState tells the two apart.
                        setState { currentState.copy(loading = false, unassistedModalState = UnassistedModalState.ORDER_SUCCESS) }
                        setEvent(UnassistedOrderViewEvent.ShowModal.INSTANCE)
                    }
                }
            }
        }
    }

    fun onDialogPositiveClick() {
        when (currentState.dialogState) {
            // ToDo: Implement deletion network call here
            UnassistedDialogState.DELETE_WARNING -> {
                // TODO: Delete product from list here

            }
            else -> {
            }
        }

        // Whatever dialog was open, it is closed and its kind reset to NONE. This leaves the same
        // state that onDialogDismiss produces.
        setState { currentState.copy(dialogState = UnassistedDialogState.NONE, showDialog = false) }
    }

    fun onDialogDismiss() {
        setState { currentState.copy(dialogState = UnassistedDialogState.NONE, showDialog = false) }
    }

    // ToDo: Replace with real network call
    private fun placeAnOrder(): Flow<DataState<Unit>> = flow {
        emit(DataState.Loading())
        // The flow suspends here for 3000 ms, so the UI stays in the loading state for that long.
        delay(3000)
        // Random.nextBoolean picks each outcome with roughly equal chance, so repeated taps can
        // alternate between the success and failure modals.
        emit(
            when (Random.nextBoolean()) {
                true -> {
                    DataState.Success(Unit)
                }
                false -> {
                    // The error carries null, and the collector above ignores its contents and
                    // only switches to ORDER_FAIL.
                    DataState.Error(null)
                }
            }
        )
    }

}

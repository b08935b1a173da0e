/*
 * Backs a screen for reviewing one store's inventory: it pages through the store's products, lets
 * the user change one product's quantities, and sends an approve or reject for the whole
 * inventory. Store code, name and status come from navigation arguments when the ViewModel is
 * built. Each use-case call is collected in viewModelScope, and each DataState is turned into a
 * copy of the screen state. The state's isLoading and hasMoreData flags are shared by all three
 * calls and gate getStoreData. An edit click must come before SetNewValue, because the update
 * request and the result handling both read editedItem.
 */
package com.a101.sys.features.screen.inventory.inventoryplanning.approve

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.inventory.InventoryProductsResponse
import com.a101.sys.data.model.inventory.InventoryProductsUpdateRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.reports.inventorysales.GetContinuallylInventoryUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.utils.extensions.orMinusOne
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InventoryApproveViewModel(
    val inventoryUseCase: GetContinuallylInventoryUseCase,
    val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<InventoryApproveViewState, InventoryApproveViewEvent>() {

    init {
        // Any of the three arguments may be absent. A missing status turns into false through
        // toBoolean, which is true only for "true" in any letter case.
        val storeCode = savedStateHandle.get<String>(NavScreen.InventoryApproveScreen.storeCode)
        val storeName = savedStateHandle.get<String>(NavScreen.InventoryApproveScreen.storeName)
        val status = savedStateHandle.get<String>(NavScreen.InventoryApproveScreen.status)
        setState {
            currentState.copy(
                storeCode = storeCode,
                storeName = storeName,
                status = status.toBoolean()
            )
        }
        // Products load only for a true status. Without that, getStoreData would refuse anyway,
        // because its guard rejects status == false.
        if (status.toBoolean())
            viewModelScope.launch {
                delay(500)
                getStoreData()
            }

    }

    override fun createInitialState(): InventoryApproveViewState {
        return InventoryApproveViewState()
    }

    /**
     * Any event not matched here is passed to setEvent unchanged.
     */
    override fun onTriggerEvent(event: InventoryApproveViewEvent) {
        when (event) {
            is InventoryApproveViewEvent.onEditClick -> {
                // event.data is a countOrder. The unit "ADT" opens UPDATE_PRODUCT. Every other
                // unit, and a missing item, opens UPDATE_KG, and in the missing-item case
                // editedItem is null.
                val item = getItemFromCode(event.data)
                if (item?.unitOfMeasure == "ADT")
                    setState {
                        currentState.copy(
                            modalState = InventoryApproveEditEnums.UPDATE_PRODUCT,
                            editedItem = getItemFromCode(event.data)
                        )
                    }
                else
                    setState {
                        currentState.copy(
                            modalState = InventoryApproveEditEnums.UPDATE_KG,
                            editedItem = getItemFromCode(event.data)
                        )
                    }
            }

            is InventoryApproveViewEvent.Approve -> {
                // A missing store code is sent as an empty string rather than stopping the call.
                approveInventory(
                    path = "${if (event.approve) "approve" else "reject"}",
                    storeCode = currentState.storeCode ?: ""
                )
            }

            is InventoryApproveViewEvent.SetNewValue ->
                updateInventory(
                    inventoryProductsUpdateRequest = InventoryProductsUpdateRequest(
                        unitOfMeasure = currentState.editedItem?.unitOfMeasure ?: "",
                        quantity = event.newQuantity.toSafeInt(),
                        oldQuantity = currentState.editedItem?.quantity,
                        storeCode = currentState.storeCode ?: "",
                        packageQuantity = event.newPackageQuantity.toSafeInt(),
                        oldPackageQuantity = currentState.editedItem?.packageQuantity,
                        productCode = currentState.editedItem?.productCode,
                        countOrder = currentState.editedItem?.countOrder,
                        pieceInBox = currentState.editedItem?.pieceInBox
                    )
                )

            // Only the modal kind is reset; modalTitle, modalMessage and editedItem keep their
            // last values.
            InventoryApproveViewEvent.DismissDialog -> {
                setState { currentState.copy(modalState = InventoryApproveEditEnums.NONE) }
            }

            else -> setEvent(event)
        }
    }

    /**
     * The path picks the server action. On success the SUCCESS modal gets the payload message. On
     * error, the friendly title and message are used, or empty strings when absent. Both outcomes
     * also raise OpenDialog. Loading sets isLoading, so getStoreData refuses to run while this
     * request is pending.
     */
    private fun approveInventory(path: String, storeCode: String) {
        viewModelScope.launch {
            inventoryUseCase.approveInventory(
                path = path,
                storeCode = storeCode
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        setState {
                            currentState.copy(
                                modalState = InventoryApproveEditEnums.SUCCESS,
                                modalMessage = dataState.data?.payload?.message,
                                isLoading = false
                            )
                        }
                        setEvent(InventoryApproveViewEvent.OpenDialog)
                    }

                    is DataState.Error -> {
                        val errorTitle =
                            dataState.apiError?.friendlyMessage?.title ?: ""
                        val errorMessage =
                            dataState.apiError?.friendlyMessage?.message ?: ""
                        setState {
                            currentState.copy(
                                modalState = InventoryApproveEditEnums.ERROR,
                                modalMessage = errorMessage,
                                modalTitle = errorTitle, isLoading = false
                            )
                        }
                        setEvent(InventoryApproveViewEvent.OpenDialog)

                    }

                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }


    /**
     * Returns the first row with that countOrder, so a duplicate countOrder resolves to the
     * earlier row. It returns null when approves is null or nothing matches.
     */
    private fun getItemFromCode(countOrder: Int): InventoryProductsResponse.Payload.Products? {
        return currentState.approves?.firstOrNull { it.countOrder == countOrder }
    }

    /**
     * The guard skips the call while a load is running, after a page came back empty, or when
     * status is false. A null status passes the guard. For example, with currentPage 3,
     * loadNextPage = true asks for page 4, and the default asks for page 1.
     */
    fun getStoreData(loadNextPage: Boolean = false) {
        if (!currentState.isLoading && currentState.hasMoreData && currentState.status != false) {
            viewModelScope.launch {
                val page = if (loadNextPage) currentState.currentPage + 1 else 1

                // hasMoreData is cleared before the request and set again when it ends. After an
                // error it is set back to true so a later call can retry.
                setState {
                    currentState.copy(
                        isLoading = true,
                        hasMoreData = false
                    )
                }
                // Pages are requested 20 rows at a time for the current store code.
                inventoryUseCase.getInventoryProducts(
                    page,
                    20, currentState.storeCode ?: ""
                )
                    .collect { dataState ->
                        when (dataState) {
                            is DataState.Success -> {
                                // Page 1 drops the old rows so a refresh replaces the list; later
                                // pages are added after the existing rows.
                                val list =
                                    ArrayList(currentState.approves.orEmpty().takeIf { page != 1 }.orEmpty()) // Copy the existing list, or start anew for page 1
                                val mats =
                                    dataState.data?.payload?.products.orEmpty() // Get new items
                                if (mats.isNotEmpty())
                                    list.addAll(mats) // Add new items
                                // hasMoreData stays true only while pages keep returning rows, so
                                // the first empty page ends paging. Each row is stored as a
                                // data-class copy. During a later page's Loading, isLoading is
                                // false, but the earlier hasMoreData = false still blocks
                                // re-entry.
                                setState {
                                    currentState.copy(
                                        isLoading = false,
                                        currentPage = page,
                                        hasMoreData = mats.isNotEmpty(),
                                        approves = list?.map { it.copy() }
                                    )
                                }

                            }

                            is DataState.Error -> setState { currentState.copy(isLoading = false, hasMoreData = true) }
                            is DataState.Loading -> setState { currentState.copy(isLoading = page == 1) }
                        }
                    }
            }
        }
    }


    /**
     * The request was built from editedItem and the user's text input. On success the new values
     * are written into the matching rows; on error only the modal changes.
     */
    private fun updateInventory(inventoryProductsUpdateRequest: InventoryProductsUpdateRequest) {
        viewModelScope.launch {
            inventoryUseCase.updateInventory(inventoryProductsUpdateRequest).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {

                        val list =
                            currentState.approves

                        // Only the unit "KG" uses the fixed factor 1000: packageQuantity 2 and
                        // quantity 350 give 2350. Other units multiply by pieceInBox: 3 boxes of
                        // 12 plus quantity 5 give 41. The sum is a double and is truncated by
                        // toInt.
                        val totalQty = if (currentState.editedItem?.unitOfMeasure == "KG") {
                            inventoryProductsUpdateRequest.packageQuantity.orZero() * 1000 + inventoryProductsUpdateRequest.quantity.orZero()
                        } else {
                            (inventoryProductsUpdateRequest.packageQuantity.orZero() *
                                    currentState.editedItem?.pieceInBox
                                        .toSafeDouble() + inventoryProductsUpdateRequest.quantity.orMinusOne())
                        }.toInt()
                        // Edits the matching rows in place; the state then gets copies of the rows,
                        // so the edited row is shown anew.
                        list?.forEach {
                            if (it.countOrder == currentState.editedItem?.countOrder) {
                                // The row gets the request's values, not the values echoed by the
                                // server.
                                it.quantity =
                                    inventoryProductsUpdateRequest.quantity.orZero()
                                it.packageQuantity =
                                    inventoryProductsUpdateRequest.packageQuantity.orZero()
                                it.totalQuantity =
                                    totalQty

                            }
                        }


                        // The UPDATE modal shows the friendly title and message from the success
                        // response.
                        setState {
                            currentState.copy(
                                modalState = InventoryApproveEditEnums.UPDATE,
                                modalMessage = dataState.data?.friendlyMessage?.message,
                                modalTitle = dataState.data?.friendlyMessage?.title,
                                isLoading = false,
                                approves = list?.map { it.copy() }
                            )
                        }
                        // Goes through the same guard, so it runs only if hasMoreData is still
                        // true. It requests page 1, and its items replace the current approves.
                        getStoreData()
                    }

                    is DataState.Error -> {
                        // Fixed fallback texts are used when the error has no friendly message.
                        // Unlike approveInventory, this path sets the ERROR modal but raises no
                        // OpenDialog event.
                        val errorMessage =
                            dataState.apiError?.friendlyMessage?.message
                                ?: "Bir sorun oluştu. Tekrar deneyiniz."

                        val errorTitle =
                            dataState.apiError?.friendlyMessage?.title
                                ?: "Hata"
                        setState {
                            currentState.copy(
                                modalState = InventoryApproveEditEnums.ERROR,
                                modalMessage = errorMessage,
                                modalTitle = errorTitle,
                                isLoading = false
                            )
                        }
                    }

                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }
}

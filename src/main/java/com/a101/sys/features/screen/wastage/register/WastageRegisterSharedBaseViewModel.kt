/*
 * Provides the shared logic for the wastage registration screens: it resolves the store code,
 * loads wastage reasons and submits the items that are ready for wastage. Each call runs in the
 * view model's scope, writes its result into WastageRegisterViewState and emits one-off
 * IViewEvents. registerWastage depends on the state that getMyStoreCode and the item list have
 * filled in earlier. Every error from the repository flows ends up in handleApiError, which turns
 * it into an event or a failure modal.
 */
package com.a101.sys.features.screen.wastage.register

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.StoreRepository
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.domain.usecase.wastage.RegisterWastageUseCase
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses share these repositories and this use case, and all of them work on one
 * WastageRegisterViewState.
 */
abstract class WastageRegisterSharedBaseViewModel(
    val wastageRepository: WastageRepository,
    val storeRepository: StoreRepository,
    private val registerWastageUseCase: RegisterWastageUseCase,
) : BaseViewModel<WastageRegisterViewState, IViewEvent>() {

    /**
     * The payload is converted to text and then parsed as an integer. A null error or a
     * non-numeric payload becomes null and falls into the generic message branch. The unauthorized
     * and forbidden branches only emit an event and leave the state as it is.
     */
    internal fun handleApiError(e: APIError?) {
        when (e?.payload.toString().toIntOrNull()) {
            Constants.UNAUTHORIZED -> setEvent(WastageRegisterViewEvent.Unauthorized.INSTANCE)
            Constants.FORBIDDEN -> setEvent(WastageRegisterViewEvent.Forbidden.INSTANCE)
            null -> setErrorMessage(e?.friendlyMessage)
            else -> setErrorMessage(e?.friendlyMessage)
        }
    }

    /**
     * The state is set before ShowModal is emitted, so the modal reads SAVE_FAILED and the message
     * once it is shown.
     */
    private fun setErrorMessage(message: FriendlyMessage?) {
        setState {
            currentState.copy(
                isLoading = false,
                modalState = WastageRegisterModalState.SAVE_FAILED,
                errorMessage = message
            )
        }

        setEvent(WastageRegisterViewEvent.ShowModal.INSTANCE)

    }


    /**
     * Success is judged by the raw HTTP response. Any non-success status sends the user back, and
     * the store code is never set.
     */
    fun getMyStoreCode(storeCode: String? = null) {
        viewModelScope.launch {
            val response = storeRepository.getMyStores(1, 1, storeCode, null, null)
            if (response.raw().isSuccessful) {
                // Only the first store found for the picked code is used, and an empty list leaves
                // the screen like a failed call.
                val store = response.body()?.payload?.items?.firstOrNull()
                if (store != null) {
                    setState {
                        currentState.copy(storeCode = store.code)
                    }
                } else {
                    setEvent(WastageRegisterViewEvent.NavigateToBack.INSTANCE)
                }
            } else {
                setEvent(WastageRegisterViewEvent.NavigateToBack.INSTANCE)
            }
        }
    }

    fun getWastageReasons() {
        viewModelScope.launch {
            // Each emission from the reasons flow is handled in order. Loading shows the spinner,
            // and Success or Error replaces that state.
            wastageRepository.getWastageReasons().collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {
                        setState { currentState.copy(isLoading = true) }
                    }

                    is DataState.Success -> {
                        // Each payload entry becomes a reason, built from its value and text in
                        // the order the server sent them.
                        dataState.data.payload.data.map { payloadData ->
                            WastageReasonsState(payloadData.value, payloadData.text)
                        }.let { updatedReasons ->
                            setState {
                                currentState.copy(isLoading = false, reasons = updatedReasons)
                            }
                        }
                    }

                    is DataState.Error -> {
                        handleApiError(dataState.apiError)
                    }
                }
            }
        }
    }


    /**
     * Returns without any feedback when the store code or the item list is still null. Nothing is
     * sent until every item has an amount that is neither null, blank nor exactly "0".
     */
    fun registerWastage() {

        val storeCode = currentState.storeCode
        if (storeCode == null) {
            return
        }


        val wastageTransferList = mutableListOf<WastageTransferItem>()
        currentState.readyToWastageItemList?.let { wastageTransferImageItemList ->
            wastageTransferImageItemList.forEach {
                // A copy without the leading "Add Image" placeholder is sent; the items held in
                // state keep it, so a later attempt drops the placeholder only.
                wastageTransferList.add(it.copy(imageList = it.imageList.drop(1)))
            }
        } ?: return

        val emptyAmountProduct = wastageTransferList.find {
            // Only the exact string "0" counts as zero, so an amount like "00" passes this check.
            it.productDetail?.amount.isNullOrBlank() || it.productDetail?.amount == "0"
        }
        if (emptyAmountProduct != null) {
            // Example: amounts "3", "" and "0" focus only the second item, and the third item's
            // focus is cleared.
            var isFirstEmptyFound = false
            setState {
                // only the first item with an empty or zero amount gets the focus
                val updatedList = currentState.readyToWastageItemList?.map {
                    // A null, blank or "0" amount takes the focus, matching the check above.
                    if (!isFirstEmptyFound && (it.productDetail?.amount.isNullOrBlank() || it.productDetail?.amount == "0")) {
                        isFirstEmptyFound = true
                        // The focus flag is changed on the existing productDetail objects, and the
                        // same items are put into the new list.
                        it.productDetail?.isFocusValue = true
                    } else {
                        it.productDetail?.isFocusValue = false
                    }
                    it
                }
                // isInvalidCode is flipped on every failed attempt, so each failure produces a
                // state that differs from the previous one.
                currentState.copy(readyToWastageItemList = updatedList, isInvalidCode = !this.isInvalidCode)
            }
            return
        }

        viewModelScope.launch {
            registerWastageUseCase(
                readyToWastageItemList = wastageTransferList,
                storeCode = storeCode
            ).collect { dataState ->
                when (dataState) {
                    is DataState.Success -> {
                        // The success state is written before the event, so the modal reads
                        // SAVED_SUCCESSFULLY when it opens.
                        setState {
                            currentState.copy(
                                isLoading = false,
                                modalState = WastageRegisterModalState.SAVED_SUCCESSFULLY
                            )
                        }
                        // short pause before the modal is shown
                        delay(200)
                        setEvent(WastageRegisterViewEvent.ShowModal.INSTANCE)
                    }

                    is DataState.Error -> handleApiError(dataState.apiError)

                    is DataState.Loading -> setState { currentState.copy(isLoading = true) }
                }
            }
        }
    }

}

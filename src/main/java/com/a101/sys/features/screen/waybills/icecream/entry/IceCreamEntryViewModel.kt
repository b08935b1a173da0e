/*
 * Drives the ice-cream code entry screen. The view keeps its typed text and popup flag in state
 * through the two setters. getItems asks the product repository for items under a code and turns
 * each emitted result into state changes and one-off events. A loading result raises the loading
 * flag. A non-empty item list clears the flag and sends the view to the approve screen with the
 * response and code. An empty or null list clears the flag and shows the invalid-code modal. Each
 * update copies currentState, so only the named fields change.
 */
package com.a101.sys.features.screen.waybills.icecream.entry

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.ProductRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import kotlinx.coroutines.launch

class IceCreamEntryViewModel(
    private val productRepository: ProductRepository
) : BaseViewModel<IceCreamEntryViewState, IViewEvent>() {
    override fun createInitialState(): IceCreamEntryViewState {
        return IceCreamEntryViewState()
    }

    override fun onTriggerEvent(event: IViewEvent) {
        TODO("Not yet implemented")
    }

    fun onChangedOtp(value: String) {
        setState {
            currentState.copy(
                otp = value
            )
        }
    }

    fun onChangedShowPopup(value: Boolean) {
        setState { currentState.copy(isIceCreamInformationShowPopup = value) }
    }

    /**
     * Each call launches its own collector in viewModelScope, so repeated calls run side by side
     * and all of them write to the same state; collection ends when the scope is cleared.
     */
    fun getItems(code: String) {
        viewModelScope.launch {
            productRepository.getUnileverItems(code).collect { response ->
                when (response) {
                    is DataState.Success -> {
                        if (!response.data.payload.data.isNullOrEmpty()) {
                            setState {
                                currentState.copy(
                                    isLoading = false
                                )
                            }
                            setEvent(
                                IceCreamEntryViewEvent.NavigateToApproveScreen(
                                    response.data,
                                    code
                                )
                            )
                        } else {
                            // No items for this code: show the invalid code modal
                            setState {
                                currentState.copy(
                                    isLoading = false,
                                    modalState = IceCreamEntryModalState.INVALID_CODE
                                )
                            }
                            setEvent(IceCreamEntryViewEvent.ShowModal)
                        }
                    }

                    is DataState.Loading -> {
                        setState {
                            currentState.copy(
                                isLoading = true
                            )
                        }
                    }

                    is DataState.Error -> {
                        // An error only clears the loading flag; no modal or event is sent.
                        setState {
                            currentState.copy(
                                isLoading = false
                            )
                        }
                    }
                }
            }
        }
    }

    fun onBottomSheetDismiss() {

    }
}

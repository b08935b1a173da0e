/*
 * Holds the state of a screen that collects SKT product entries, removes them singly or all at
 * once, and submits them for a store. Delete and save each take two steps: a "Clicked" event opens
 * a confirmation dialog, and a later event does the work. The product list and store code come
 * from outside through the setters and must be set before saving.
 */
package com.a101.sys.features.screen.skt.sktcreate

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.skt.SKTPostProductRequestModel
import com.a101.sys.data.model.skt.SktProductDetailData
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.skt.SaveSKTProductsUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnAllRemove
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnDeleteAllClicked
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnDeleteClicked
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnModalDismiss
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnRemove
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnSave
import com.a101.sys.features.screen.skt.sktcreate.SKTCreateViewEvent.OnSaveClicked
import com.a101.sys.utils.extensions.orZero
import kotlinx.coroutines.launch

class SKTCreateViewModel(
    private val saveSKTProductsUseCase: SaveSKTProductsUseCase
) : BaseViewModel<SKTCreateViewState, SKTCreateViewEvent>() {

    override fun createInitialState(): SKTCreateViewState {
        return SKTCreateViewState()
    }

    /**
     * Events with no handler of their own go to setEvent unchanged.
     */
    override fun onTriggerEvent(event: SKTCreateViewEvent) {
        when (event) {
            is OnDeleteClicked -> onDeleteClicked(event.index)
            is OnModalDismiss -> onModalDismiss()
            is OnRemove -> onDeleteWithIndex()
            is OnAllRemove -> onDeleteAll()
            is OnSave -> onSave()
            is OnDeleteAllClicked -> onDeleteAllClicked()
            is OnSaveClicked -> onSaveClicked()
            else -> setEvent(event)
        }
    }

    /**
     * Empties the list, resets deleteIndex to -1 and closes the AllRemoveDialog that confirmed the
     * action.
     */
    private fun onDeleteAll() {
        setState {
            copy(
                products = arrayListOf(),
                deleteIndex = -1
            )
        }
        onModalDismiss()
    }

    private fun onDeleteAllClicked() {
        setState { copy(modalState = SKTCreateModalState.AllRemoveDialog) }
    }

    /**
     * Only records the row and opens the confirmation dialog; the list is left unchanged until
     * OnRemove makes onDeleteWithIndex read the stored index.
     */
    private fun onDeleteClicked(index: Int) {
        setState {
            copy(
                deleteIndex = index,
                modalState = SKTCreateModalState.RemoveDialog
            )
        }
    }

    private fun onDeleteWithIndex() {
        // Keeps every product except the one at the selected delete index
        val products = arrayListOf<SktProductDetailData>().apply {
            // Example: products [a, b, c] with deleteIndex 1 gives [a, c]; with deleteIndex -1 no
            // index matches, so the whole list is kept.
            addAll(currentState.products.filterIndexed { idx, _ -> currentState.deleteIndex != idx })
        }

        // Resetting deleteIndex to -1 means a repeated OnRemove without a new selection removes
        // nothing.
        setState {
            copy(
                products = products,
                deleteIndex = -1
            )
        }
        onModalDismiss()
    }

    /**
     * This also clears the error text that a failed save put in friendlyMessage.
     */
    private fun onModalDismiss() {
        setState {
            copy(
                friendlyMessage = null,
                modalState = SKTCreateModalState.Unknown
            )
        }
    }

    /**
     * Reads currentState when it is called, so a list or store code set later is not sent.
     */
    private fun onSave() = viewModelScope.launch {
        val params = SaveSKTProductsUseCase.Params(
            storeCode = currentState.storeCode,
            products = currentState.products.map {
                SKTPostProductRequestModel(
                    productCode = it.productCode ?: 0L,
                    barcode = it.barcode ?: 0L,
                    amount = it.amountText.ifEmpty { "0" }.toInt(),
                    skt = it.sktDateText
                )
            }
        )

        // For each emission, Loading turns isLoading on, and Error or Success turns it off and
        // opens the matching dialog.
        saveSKTProductsUseCase(params).collect {
            when (it) {
                is DataState.Error -> {
                    setState {
                        copy(
                            isLoading = false,
                            modalState = SKTCreateModalState.ErrorDialog,
                            friendlyMessage = it.apiError?.friendlyMessage
                        )
                    }
                }
                is DataState.Loading -> {
                    setState { copy(isLoading = true) }
                }
                is DataState.Success -> {
                    setState {
                        copy(
                            isLoading = false,
                            modalState = SKTCreateModalState.SuccessDialog
                        )
                    }
                }
            }
        }
    }

    private fun onSaveClicked() {
        setState { copy(modalState = SKTCreateModalState.SaveDialog) }
    }

    /**
     * Stores the given list as it is, replacing the previous one.
     */
    fun setProductList(products: ArrayList<SktProductDetailData>) {
        setState { copy(products = products) }
    }

    fun setStoreCode(storeCode: String) {
        setState { copy(storeCode = storeCode) }
    }
}

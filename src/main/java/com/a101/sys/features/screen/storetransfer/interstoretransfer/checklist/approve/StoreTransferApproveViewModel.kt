/*
 * Drives the approval step of an inter-store transfer checklist. Item lists live in the shared
 * StoreTransferApproveSharedViewModel object; this class recomputes counts from them into view
 * state. Saving posts the shared items through PostCheckProductTransferUseCase and, on success,
 * asks the view to show the confirmation modal. confirmTransfer then sends the approve or reject
 * decision and, on success, emits the event that navigates to the list. Each use-case flow sets
 * isLoading on start and clears it on error or on each emission.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.ConfirmationProductTransferUseCase
import com.a101.sys.domain.usecase.waybills.storetransfer.PostCheckProductTransferUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.StoreTransferApproveSharedViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeDouble
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StoreTransferApproveViewModel(
    val featureSwitchUseCase: FeatureSwitchUseCase,
    val postCheckProductTransferUseCase: PostCheckProductTransferUseCase,
    val confirmationProductTransferUseCase: ConfirmationProductTransferUseCase,
) : BaseViewModel<StoreTransferApproveViewState, StoreTransferApproveViewEvent>() {

    /**
     * No constructor is called, so this is the shared singleton object, and its data outlives this
     * view model.
     */
    val sharedViewModel = StoreTransferApproveSharedViewModel



    override fun onTriggerEvent(event: StoreTransferApproveViewEvent) {

    }

    override fun createInitialState(): StoreTransferApproveViewState {
        return StoreTransferApproveViewState()
    }

    /**
     * The callback receives the error text if the flow throws, or the approved or rejected text
     * for each emitted value.
     */
    fun confirmTransfer(
        mosId: String,
        senderStoreCode: String,
        approved: Boolean,
        callback: (String) -> Unit,
    ) = viewModelScope.launch {
        confirmationProductTransferUseCase.invoke(
            params = ConfirmationProductTransferUseCase.Params(
                mosId = mosId,
                senderStoreCode = senderStoreCode,
                approved = approved,
            ),
        ).onStart {
            setState {
                copy(
                    isLoading = true,
                )
            }
        }.catch {
            callback("Hata Oluştu.")
            setState {
                copy(
                    isLoading = false,
                )
            }
        }.collect {
            callback(if (approved) "Onaylandı." else "Reddedildi.")
            // The callback runs first, then a 500 ms pause, and only then loading is cleared and
            // NavToList is emitted.
            delay(500)
            setState {
                copy(
                    isLoading = false,
                )
            }
            setEvent(StoreTransferApproveViewEvent.NavToList)
        }
    }

    fun hideDialog() {
        setState {
            currentState.copy(
                errorMessage = null,
            )
        }
        setEvent(StoreTransferApproveViewEvent.HideModal)
    }


    /**
     * The modal opens only from sendData's success path, so a failed post shows errorMessage
     * instead of the confirmation sheet.
     */
    fun onSaveClicked() = viewModelScope.launch {
        sendData(callback = {
            onShowConfirmBottomSheet()
        })
    }

    fun onShowConfirmBottomSheet() {
        setEvent(StoreTransferApproveViewEvent.ShowModal)
        setState {
            copy(
                modalState = StoreTransferApproveModalState.TRANSFER_CONFIRMATION
            )
        }
    }

    /**
     * An item is dropped only when both productCode and barcode match. The shared data is
     * overwritten before the counts are recomputed, because setProductTransferModelList reads from
     * the shared object, not from state.
     */
    fun removeManuelAddedData(data: ProductTransferModel) {
        setState {
            copy(
                items = items.filterNot { it.productCode == data.productCode && it.barcode == data.barcode },
            )
        }
        sharedViewModel.data = currentState.items
        setProductTransferModelList()
    }

    /**
     * If the shared item model is null, mosId is sent as an empty string. Products are the shared
     * list as it stands at call time.
     */
    fun sendData(callback: () -> Unit) = viewModelScope.launch {
        postCheckProductTransferUseCase.invoke(
            params = PostCheckProductTransferUseCase.Params(
                mosId = sharedViewModel.productTransferItemModel?.mosId ?: "",
                products = sharedViewModel.data
            )
        ).onStart {
            setState {
                copy(
                    isLoading = true,
                )
            }
        }.catch {
            setState {
                copy(
                    isLoading = false,
                    errorMessage = FriendlyMessage(
                        null,
                        null,
                        "Tamam",
                        true,
                        "Bir sorun oluştu.",
                        null,
                        null
                    )
                )
            }
        }.collect {
            setState {
                copy(
                    isLoading = false,
                    isCompleted = true,
                )
            }
            callback()
        }
    }

    /**
     * Example: items A (manually added, quantity 2, viewQuantity 2), B (1 vs 3) and C (5 vs 3)
     * give excessCount 2 (A, B), missingCount 1 (C) and productCount 3. A manually added item with
     * quantity above viewQuantity is counted in both.
     */
    fun setProductTransferModelList() {
        val excessCount = sharedViewModel.data.count {
            it.itemModel.isManuelAdded || it.quantity.toSafeDouble() < it.itemModel.viewQuantity.toSafeDouble()
        }
        val missingCount = sharedViewModel.data.count {
            it.quantity.toSafeDouble() > it.itemModel.viewQuantity.toSafeDouble()
        }
        setState {
            copy(
                items = sharedViewModel.data,
                excessCount = excessCount,
                missingCount = missingCount,
                productCount = sharedViewModel.data.size.orZero()
            )
        }
    }

}

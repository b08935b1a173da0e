/*
 * Maps each DataState from the transfer save request onto the view model. Loading sets isLoading.
 * Error, or a Success whose processStatus is not "Success", sends ShowModal and sets SAVE_FAILED.
 * Only a "Success" status sets SAVED_SUCCESSFULLY.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import com.a101.sys.data.model.product.producttransfer.PostProductResponse
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class CreateTransferCollector(
    private val model: CreateStoreTransferViewModel
) : FlowCollector<DataState<PostProductResponse>> {

    override suspend fun emit(value: DataState<PostProductResponse>) {
        when (value) {
            is DataState.Error -> {
                model.setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
                // errorMessage becomes null when the error has no apiError.
                model.setState {
                    copy(
                        modalState = CreateStoreTransferModalState.SAVE_FAILED,
                        isLoading = false,
                        errorMessage = value.apiError?.friendlyMessage,
                    )
                }
            }

            is DataState.Loading -> {
                model.setState {
                    copy(isLoading = true)
                }
            }

            is DataState.Success -> {
                // The comparison is an exact, case-sensitive match on the literal; any other
                // status takes the failure branch.
                if (value.data.processStatus == "Success") {
                    // No ShowModal event is sent here, and errorMessage is cleared so text from an
                    // earlier failure does not remain.
                    model.setState {
                        copy(
                            modalState = CreateStoreTransferModalState.SAVED_SUCCESSFULLY,
                            isLoading = false,
                            errorMessage = null,
                        )
                    }

                } else {
                    // This message comes from the response body, not from an apiError.
                    model.setEvent(CreateStoreTransferViewEvent.ShowModal.INSTANCE)
                    model.setState {
                        copy(
                            modalState = CreateStoreTransferModalState.SAVE_FAILED,
                            isLoading = false,
                            errorMessage = value.data.friendlyMessage,
                        )
                    }
                }
            }
        }
    }
}

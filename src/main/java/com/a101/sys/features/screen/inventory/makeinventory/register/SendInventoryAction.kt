/*
 * Builds an inventory status request from the checked rows in the register view model's state,
 * sends it through the repository, and reports the outcome as a modal. Invoking the action first
 * applies SendStateUpdate, then reads status, store code, inventory type and username from
 * currentState and maps each checked product with a computed total quantity. On an error emission
 * it applies CreateErrorStateUpdate. On success it deletes local data for the store code and
 * status, then clears loading and picks SuccessDialog or FailedDialog from the response payload.
 */
package com.a101.sys.features.screen.inventory.makeinventory.register

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusProduct
import com.a101.sys.data.model.asdosinventory.AsdosCreateUpdateInventoryStatusRequest
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeInt
import kotlinx.coroutines.launch

/**
 * The caller supplies the device id and a timestamp string, and the timestamp fills countDate for
 * any product without one. Implementing () -> Unit lets the action be passed wherever a plain
 * callback is expected.
 */
class SendInventoryAction(
    private val viewModel: AsdosInventoryRegisterViewModel,
    private val androidId: String,  // dışarıdan alınan androidId
    private val nowInGMT3: String   // dışarıdan alınan zaman
) : () -> Unit {
    override fun invoke() {
        viewModel.setState(SendStateUpdate)

        // Status hesapla
        val newStatus = (viewModel.currentState.status.toSafeInt(0) + 1)
        val storeCode = viewModel.currentState.storeCode

        // Ürün verilerini map'leme
        val mappedProducts = viewModel.currentState.list
            .filter { it.isChecked }
            .mapIndexed { index, product ->
                val quantityValue = if (product.unitOfMeasure == "ST") {
                    // For unit "ST", each package counts as piecesinBox units, so 3 packages of 12
                    // plus 5 loose gives 3*12+5 = 41. Null or unparsable values count as zero.
                    product.packageeView.toSafeInt().orZero() * product.piecesinBox.orZero() +
                            product.quantityView.toSafeInt().orZero()
                } else {
                    // Any other unit counts one package as 1000, so 2 packages plus 250 gives
                    // 2250.
                    product.packageeView.toSafeInt().orZero() * 1000 +
                            product.quantityView.toSafeInt().orZero()
                }
                // A null or empty location falls back to "D".
                val location = product.locationView.orEmpty().ifEmpty { "D" }

                // The default countOrder is the 1-based position among checked products only, not
                // in the full list.
                AsdosCreateUpdateInventoryStatusProduct(
                    barcode = product.barcode,
                    countDate = product.countDate ?: nowInGMT3,
                    countLocation = location,
                    countOrder = product.countOrder ?: (index + 1),
                    packageQuantity = product.packageeView.toSafeInt(),
                    productCode = product.productCode,
                    quantity = product.quantityView.toSafeInt(),
                    totalQuantity = quantityValue,
                    unitOfMeasure = product.unitOfMeasure,
                    piecesInBox = product.piecesinBox,
                    updateStatus = product.updateStatus
                )
            }


        val isReturnValue = viewModel.currentState.inventoryType
        val userCode = viewModel.currentState.username

        // Malzeme listesi request payload'i
        val request = AsdosCreateUpdateInventoryStatusRequest(
            inventoryType = isReturnValue,
            products = mappedProducts,
            status = newStatus,
            storeCode = storeCode,
            username = userCode,
            deviceId = androidId
        )

        // API isteği
        viewModel.viewModelScope.launch {
            viewModel.asdosLiveInventoryRepository.createUpdateInventoryStatus(request)
                .collect { state ->
                    if (state is DataState.Error) {
                        viewModel.setState(CreateErrorStateUpdate(state))
                        // This skips only the current emission, and later states are still
                        // collected.
                        return@collect
                    }

                    if (state is DataState.Success) {
                        // The local delete uses the original status string from state, not the
                        // incremented newStatus sent in the request.
                        viewModel.asdosLiveInventoryRepository.deleteLocalWithStoreCode(
                            viewModel.currentState.storeCode,
                            viewModel.currentState.status
                        ).collect {
                            // This runs once per value the delete flow emits, and the dialog
                            // choice depends only on the create response's payload.
                            viewModel.setState {
                                copy(
                                    isLoading = false,
                                    modalState = if (state.data.payload)
                                        AsdosInventoryRegisterModalState.SuccessDialog
                                    else
                                        AsdosInventoryRegisterModalState.FailedDialog
                                )
                            }
                        }
                    }
                }
        }
    }
}

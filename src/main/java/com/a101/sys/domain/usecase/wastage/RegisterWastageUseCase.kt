/*
 * Turns a list of items staged for wastage into one register request for a store, sends it through
 * the repository, and on success uploads the item images under the number the server returns. All
 * of this runs inside one cold flow, so nothing is sent until a collector subscribes, and each new
 * collection sends the request again. Loading and error states from the register call pass
 * straight through. A success is never emitted by itself: the image-save flow's states take its
 * place, or an error is emitted when no number comes back.
 */
package com.a101.sys.domain.usecase.wastage

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.wastage.register.RequestWastageInput
import com.a101.sys.data.model.wastage.register.WastageRegisterRequest
import com.a101.sys.data.model.wastage.register.WastageRegisterResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.WastageRepository
import com.a101.sys.features.screen.wastage.register.MeasurementUnitType
import com.a101.sys.features.screen.wastage.register.WastageTransferItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class RegisterWastageUseCase(val wastageRepository: WastageRepository) {

    operator fun invoke(readyToWastageItemList: List<WastageTransferItem>, storeCode: String) : Flow<DataState<Any>>  = flow {

        val listInMemory = mutableListOf<RequestWastageInput>()
        // Each row gets a 1-based item number, so the first item is "1", matching the first part
        // of the image keys below; missing product data becomes empty strings, and any unit other
        // than ADET is sent as KG.
        readyToWastageItemList.forEachIndexed { index, item ->
            listInMemory.add(
                RequestWastageInput(
                    amount = item.productDetail?.amount ?: "",
                    description = item.description ?: "",
                    item = (index + 1).toString(),
                    measurementUnit = if (item.productDetail?.measurementUnit == MeasurementUnitType.ADET.value) "ST" else "KG",
                    productCode = item.productDetail?.productCode ?: "",
                    wastageReasonCode = item.reason?.value ?: ""
                )
            )
        }

        val requestUnique = WastageRegisterRequest(requestWastageInput = listInMemory, storeCode = storeCode)

        wastageRepository.registerWastage(requestUnique).collect { response ->
            when(response) {
                is DataState.Error -> {
                    emit(DataState.Error(response.apiError))
                }
                is DataState.Loading -> {
                    emit(DataState.Loading())
                }
                is DataState.Success -> {
                    val wastageNumber = response.data.payload.number
                    // A null or blank number is treated as a failed registration, and no images
                    // are sent.
                    if (!wastageNumber.isNullOrBlank()) {
                        // Image keys are "<item row>_<image row>", both starting at 1
                        val inputs = hashMapOf<String, String>()
                        readyToWastageItemList.forEachIndexed { index, item ->
                            item.imageList.forEachIndexed { imageIndex, path ->
                                inputs["${index + 1}_${imageIndex + 1}"] = path
                            }
                        }
                        // The states of the image upload make up the rest of this flow, so a
                        // collector sees its outcome and never the register response.
                        emitAll(wastageRepository.saveWastageImages(wastageNumber, inputs))
                    } else {
                        // The payload status goes in the fifth FriendlyMessage argument, and the
                        // full payload and process status are passed along to the caller.
                        val wastageRegisterError = APIError(
                            friendlyMessage = FriendlyMessage(
                                null,
                                null,
                                null,
                                null,
                                response.data.payload.status,
                                null
                            ),
                            payload = response.data.payload,
                            processStatus = response.data.processStatus
                        )
                        emit(DataState.Error(wastageRegisterError))
                    }
                }
            }
        }
    }


}

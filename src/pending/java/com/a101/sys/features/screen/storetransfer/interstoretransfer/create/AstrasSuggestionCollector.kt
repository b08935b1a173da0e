/*
 * Two handlers for Astras product suggestions. The show handler turns on showAstrasSuggestion. The
 * collector turns each suggested item into a Product marked as an Astras product and wraps it in a
 * ProductStoreTransferModel. It appends these rows to the view model's shared productDataList and
 * then publishes a copy of that list with loading off.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import kotlinx.coroutines.flow.FlowCollector
import com.a101.sys.data.model.storetransfer.CheckAstrasSuggestProductResponse
import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product
import com.a101.sys.utils.extensions.orZero

internal class AstrasSuggestionShowCollector(
    private val viewModel: CreateStoreTransferViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.setState {
            viewModel.currentState.copy(
                showAstrasSuggestion = true
            )
        }
    }
}


class AstrasSuggestionCollector(
    private val model: CreateStoreTransferViewModel,
) : FlowCollector<CheckAstrasSuggestProductResponse> {
    override suspend fun emit(value: CheckAstrasSuggestProductResponse) {
        val products = value.payload?.astrasSuggestItems?.map {
            // Missing text fields become empty strings and a missing quantity becomes zero, so a
            // null quantity gives available "0". The customer, warehouse and store order fields
            // are always blank here.
            val product = Product(
                code = it.productCode.orEmpty(),
                barcode = it.barcode.orEmpty(),
                unit = it.unitOfMeasure.orEmpty(),
                available = it.quantity.orZero().toString(),
                name = it.productName.orEmpty(),
                customerCode = "",
                customerName = "",
                warehouseCode = "",
                storeOrder = "",
                isAstrasProduct = true
            )

            ProductStoreTransferModel(
                data = product,
                producerDate = it.quantity.orZero().toString(),
            )
        }.orEmpty()

        // Rows are appended, not replaced, so rows from earlier responses stay in productDataList.
        // A null payload or a null item list adds nothing.
        model.productDataList.addAll(products)

        // Built from the view model's current state rather than the reducer's receiver
        model.setState {
            // isOnlyAstrasProduct is true only when the suggestion list is non-empty.
            // toMutableList gives the state its own list instead of the shared productDataList.
            model.currentState.copy(
                isOnlyAstrasProduct = value.payload?.astrasSuggestItems?.isNotEmpty() == true,
                isLoading = false,
                productDataList = model.productDataList.toMutableList(),
            )
        }
    }
}

/*
 * Turns each emission of a barcode check flow into a new screen state, built from the view model's
 * current state. Loading emissions change nothing. Errors keep the entered code and drop any
 * earlier result. Successes play a sound, remove duplicate products and sort them, then show the
 * result.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.extensions.toArrayList
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Applies the result of a barcode check to the screen state. */
internal class BarcodeCheckCollector(
    private val model: ShowPriceViewModel,
    private val correctCode: String,
) : FlowCollector<DataState<ShowPriceResultViewState>> {

    override suspend fun emit(value: DataState<ShowPriceResultViewState>) {
        when (value) {
            is DataState.Loading -> Unit
            is DataState.Error -> model.setState {
                // On error (no product has the code) the entered code stays in the field, earlier price info is
                // cleared and the screen says it is not found.
                model.currentState.copy(
                    labelText = correctCode,
                    labelCheckResult = null,
                    isFirstSearch = false,
                    isLabelCorrectTitle = correctCode,
                    showBarcodeDialog = false
                )
            }

            is DataState.Success -> {
                model.playSoundEffect()
                // Keeps the first product for each productCode, so null entries or entries with a
                // null code collapse into one. toArrayList gives a mutable list that the sort
                // below can reorder in place.
                val distinctProduct = value.data.product?.distinctBy { product ->
                    product?.productCode
                }?.toArrayList()
                val result = value.data.copy(product = distinctProduct)
                if ((result.product?.size ?: 0) > 1) {
                    // The sort is in place by name, with null names first. The code taken below
                    // therefore comes from the alphabetically first product, so [B, A, B] becomes
                    // [B, A] and then [A, B].
                    result.product?.sortBy { it?.productName }
                }

                Timber.d("checked is correct = ${result.isLabelCorrect}")
                model.setState {
                    // With no products the label field is emptied.
                    val rightCode: String = (result.product
                        ?.firstOrNull()?.code
                        ?: "")
                    model.currentState.copy(
                        labelText = rightCode,
                        showLabelResult = true,
                        isFirstSearch = false,
                        labelCheckResult = result,
                        isLabelCorrectTitle = correctCode,
                        showBarcodeDialog = false
                    )
                }
            }
        }
    }
}

/*
 * Runs the product search for a store-to-store transfer checklist. Entering a code of at least
 * eight characters starts a lookup through the use case. Each result is marked as added, with its
 * amount, by matching product code and barcode against the shared checklist data. Toggling a
 * result in addMainList flips its flag on screen and rebuilds the shared list. Every state change
 * goes through setViewState.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import androidx.lifecycle.viewModelScope

import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.screen.productcheck.productsearch.ProductUIModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.StoreTransferApproveSharedViewModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferItemModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel
import com.a101.sys.utils.extensions.ifFalseOrEmpty
import com.a101.sys.utils.extensions.ifTrueOrEmpty
import com.a101.sys.utils.extensions.toSafeDouble
import com.a101.sys.utils.extensions.toSafeLong

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class StoreTransferProductSearchViewModel(
    private val productSearchUseCase: GetProductForTransferUseCase,
) : BaseViewModel<StoreTransferProductSearchViewState, StoreTransferProductSearchViewEvent>() {

    /**
     * Refers to the StoreTransferApproveSharedViewModel object itself rather than a new instance,
     * so reads and writes of its data are shared with every other user of that object.
     */
    val sharedViewModel = StoreTransferApproveSharedViewModel

    /**
     * Holds only the latest lookup, so setCode can cancel an earlier one before starting the next.
     */
    private var searchJob: Job? = null

    override fun onTriggerEvent(event: StoreTransferProductSearchViewEvent) {

    }

    override fun createInitialState(): StoreTransferProductSearchViewState =
        StoreTransferProductSearchViewState()


    private fun getProduct() = viewModelScope.launch {
        val search = currentState.search
        productSearchUseCase(
            GetProductForTransferUseCase.Params(
                productCode = search.isProductCode.ifTrueOrEmpty(search.searchCode),
                barcode = search.isProductCode.ifFalseOrEmpty(search.searchCode),
            )
        ).catch {
                // A failed lookup only sets isError, and the product list keeps its previous
                // contents.
                setViewState(
                    currentState.copy(
                        isError = true,
                    )
                )
            }
            .collect { response ->
                val products = response.distinctBy { it.productCode }
                // Before this, results are reduced to one per productCode, keeping the first. Two
                // barcodes of the same product therefore show as one row.
                setViewState(
                    currentState.copy(
                        products = products.map {
                            // The shared entries hold numeric codes compared through toString. A
                            // searched code "00123" would not match a stored 123, so that product
                            // would show as not added.
                            val itemModel =
                                sharedViewModel.data
                                    .find { mainItem ->
                                        mainItem.productCode.toString() == it.productCode && mainItem.barcode.toString() == it.barcode
                                    }

                            // A product that is not in the shared list gets an empty amount.
                            val amount = itemModel?.itemModel?.viewQuantity.orEmpty()

                            ProductUIModel(
                                amount = amount,
                                isAdded = sharedViewModel.data.any { mainItem ->
                                    mainItem.productCode.toString() == it.productCode && mainItem.barcode.toString() == it.barcode
                                },
                                product = it,
                            )
                        },
                    )
                )
            }
    }

    internal fun setViewState(viewState: StoreTransferProductSearchViewState) {
        // Flipping refreshUI makes each call produce a state that differs from the current one,
        // even when no other field changed.
        setState {
            viewState.copy(
                refreshUI = !viewState.refreshUI
            )
        }
    }

    fun addMainList(item: ProductUIModel) {
        var data = currentState.products
        var mainItem: ProductUIModel? = null
        data = data.map {
            // mainItem keeps the row as it was before the toggle, so its isAdded is the old value
            // that decides below between adding and removing.
            if (it.product.productCode == item.product.productCode && it.product.barcode == item.product.barcode) {
                mainItem = it
                it.copy(isAdded = !it.isAdded)
            } else
                it
        }
        setViewState(
            currentState.copy(
                products = data,
            )
        )

        // A product that was not added before is put at the front of the shared list; otherwise it is only removed.
        val selectedItem = mainItem
        // Any shared entry with the same code pair is always filtered out first. On an add, a new
        // entry with amount "3" gets excess 3.0, missing 0.0 and quantity 0.0. If the item is not
        // in the current results, mainItem stays null, nothing is prepended, and the filter keeps
        // every entry.
        sharedViewModel.data = (
            ArrayList(
                (if (selectedItem != null && !selectedItem.isAdded) {
                    listOf(
                        ProductTransferModel(
                            productCode = selectedItem.product.productCode.toSafeLong(),
                            productName = selectedItem.product.productName,
                            quantity = 0.0,
                            barcode = selectedItem.product.barcode.toSafeLong(),
                            unitOfMeasure = selectedItem.product.measurementUnit,
                            itemModel = ProductTransferItemModel(
                                isManuelAdded = true,
                                isSelected = true,
                                isVisible = true,
                                excess = selectedItem.amount.toSafeDouble(),
                                missing = 0.0,
                                viewQuantity = selectedItem.amount
                            ),
                            isAstrasProduct = false,
                        )
                    )
                } else
                    listOf()) + sharedViewModel.data
                    .filter {
                        // An entry is kept when either its product code or its barcode differs.
                        it.productCode.toString() != mainItem?.product?.productCode || it.barcode.toString() != mainItem?.product?.barcode
                    }.toList()
            )
        )
    }

    fun removeError() {
        setViewState(
            currentState.copy(
                isError = false,
            )
        )
    }

    /**
     * A null argument keeps the stored value, so a caller can change only the code or only the
     * search mode.
     */
    fun setCode(
        isProductCode: Boolean?,
        code: String?,
    ) = viewModelScope.launch {
        setViewState(
            currentState.copy(
                search = currentState.search.copy(
                    searchCode = code ?: currentState.search.searchCode,
                    isProductCode = isProductCode ?: currentState.search.isProductCode,
                ),
            )
        )

        // The length check uses the argument, not the stored code. For example, "1234567" is
        // stored without a search, while "12345678" starts one.
        if ((code?.length ?: 0) >= 8) {
            searchJob?.cancel()
            searchJob = getProduct()
        }
    }

    fun updateProduct(
        amount: String,
        item: ProductUIModel,
    ) {
        // Only the on-screen amount changes here. An entry already in the shared list keeps its
        // earlier viewQuantity and excess.
        var data = currentState.products
        data = data.map {
            if (it.product.productCode == item.product.productCode && it.product.barcode == item.product.barcode) {
                it.copy(amount = amount)
            } else
                it
        }
        setViewState(
            currentState.copy(
                products = data,
            )
        )
    }
}

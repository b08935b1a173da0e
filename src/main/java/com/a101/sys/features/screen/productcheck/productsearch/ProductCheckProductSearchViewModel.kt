/*
 * Searches products for a product-check screen and lets the user mark results as added to the
 * shared approval list. setCode stores the typed code and, once it is long enough, schedules
 * getProduct. getProduct runs the transfer product use case and turns each distinct product into a
 * row whose amount and added flag come from the shared view model's payload. addMainList toggles a
 * row and rewrites that payload, while updateProduct only edits a row's amount in view state.
 * sharedViewModel must be assigned before a search result arrives or a row is toggled.
 */
package com.a101.sys.features.screen.productcheck.productsearch

import androidx.lifecycle.viewModelScope
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.domain.usecase.waybills.storetransfer.GetProductForTransferUseCase
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.productcheck.ProductCheckApproveSharedViewModel
import com.a101.sys.utils.extensions.ifFalseOrEmpty
import com.a101.sys.utils.extensions.ifTrueOrEmpty
import com.a101.sys.utils.extensions.toSafeDouble
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ProductCheckProductSearchViewModel(
    private val productSearchUseCase: GetProductForTransferUseCase
) : BaseViewModel<ProductCheckProductSearchViewState, ProductCheckProductSearchViewEvent>() {

    /**
     * Reading this before it is assigned throws, and both the result mapping in getProduct and
     * addMainList read it.
     */
    lateinit var sharedViewModel: ProductCheckApproveSharedViewModel

    /**
     * Holds the pending search, including its optional delay; setCode cancels it before starting
     * another.
     */
    var searchJob: Job? = null
    private var productJob: Job? = null

    override fun onTriggerEvent(event: ProductCheckProductSearchViewEvent) {

    }

    override fun createInitialState(): ProductCheckProductSearchViewState {
        return ProductCheckProductSearchViewState()
    }

    /**
     * The search code goes to productCode or to barcode according to isProductCode, through the
     * ifTrueOrEmpty and ifFalseOrEmpty helpers. A failing flow only sets isError, so products keep
     * their last value.
     */
    private fun getProduct() = viewModelScope.launch {
        val searchCode = currentState.search.searchCode
        val isEan = currentState.search.isProductCode
        val params = GetProductForTransferUseCase.Params(
            productCode = isEan.ifTrueOrEmpty(searchCode),
            barcode = isEan.ifFalseOrEmpty(searchCode)
        )
        productSearchUseCase.invoke(params = params)
            .catch {
                setViewState(
                    currentState.copy(isError = true)
                )
            }
            .collect { list ->
                val uniqueList = list.distinctBy { it.productCode }

                // A row matches a payload entry when the entry's product id equals productCode and
                // its first barcode equals the product barcode. A match supplies toplamText as the
                // amount and marks the row added; otherwise the amount defaults to "1".
                setViewState(
                    currentState.copy(
                        products = uniqueList.map { product ->
                            ProductUIModel(
                                amount = sharedViewModel.data?.payload?.find { it.productId == product.productCode && it.barcodes?.firstOrNull() == product.barcode }?.toplamText
                                    ?: "1",
                                isAdded = sharedViewModel.data?.payload?.find { it.productId == product.productCode && it.barcodes?.firstOrNull() == product.barcode } != null,
                                product = product
                            )
                        }
                    )
                )
            }
    }

    /**
     * refreshUI is flipped on every write, so each new state differs from the previous one even
     * when everything else is equal.
     */
    private fun setViewState(state: ProductCheckProductSearchViewState) = setState {
        state.copy(refreshUI = !state.refreshUI)
    }

    fun addMainList(uiModel: ProductUIModel) {
        // Holds the row as it was before the toggle, so its isAdded is the old value.
        var product: ProductUIModel? = null
        setViewState(
            currentState.copy(
                products = currentState.products.map {
                    if (it.product.productCode == uiModel.product.productCode && it.product.barcode == uiModel.product.barcode) {
                        product = it
                        it.copy(isAdded = !it.isAdded)
                    } else
                        it
                }
            )
        )
        // Drop the entry matching the toggled product (same product id and first barcode)
        val data =
            sharedViewModel.data?.payload?.filterNot { it.productId == product?.product?.productCode && it.barcodes?.firstOrNull() == product?.product?.barcode }
        val datareq = mutableListOf<PaymentCheckDetailData>()
        // An old isAdded of false means the row was just added, so a new manual excess entry goes
        // first, with qty "0" and toplam taken from the amount: an amount of "3" gives a toplam of
        // 3.0. If no row matched, product is null, this branch is skipped and the list holds only
        // the filtered payload.
        if (product?.isAdded == false) {
            datareq.add(
                PaymentCheckDetailData(
                    productId = product?.product?.productCode,
                    productDescription = product?.product?.productName,
                    qtyText = product?.amount,
                    toplamText = product?.amount,
                    excess = product?.amount?.toSafeDouble(),
                    uom = product?.product?.measurementUnit,
                    barcodes = arrayListOf(product!!.product.barcode),
                    qty = "0",
                    qualification = "",
                    isChanged = true,
                    isExcess = true,
                    toplam = product?.amount?.toSafeDouble(),
                    isManuelAdded = true
                )
            )
        }
        if (data != null) {
            datareq.addAll(data)
        }

        // The result is written to NavScreen.ProductCheckApprove.sharedViewModel, and the
        // assignment is skipped when that is null.
        NavScreen.ProductCheckApprove.sharedViewModel?.data =
            sharedViewModel.data?.copy(payload = datareq)
    }

    /**
     * Clears the isError flag that a failed search sets.
     */
    fun removeError() {
        setViewState(
            currentState.copy(
                isError = false
            )
        )
    }

    /**
     * A null argument keeps the current value.
     */
    fun setCode(isfromEan:Boolean?,code: String?) {
        setViewState(
            currentState.copy(
                search = currentState.search.copy(
                    searchCode = code ?: currentState.search.searchCode,
                    isProductCode = isfromEan?:currentState.search.isProductCode
                )
            )
        )
        // With isProductCode true the code needs at least 8 characters. Otherwise it needs at
        // least 7 and the search waits 1000 ms, so a 7-character barcode is searched one second
        // after the last call unless another setCode cancels it.
        val isEanOk=currentState.search.isProductCode&&currentState.search.searchCode.length>=8
        val isBarkodOk=currentState.search.isProductCode.not()&&currentState.search.searchCode.length>=7
        if (isEanOk||isBarkodOk) {
            // getProduct launches its own job in viewModelScope, so both jobs are cancelled: a new
            // code stops a search still in its delay and a lookup already running.
            searchJob?.cancel()
            productJob?.cancel()
            searchJob = viewModelScope.launch {
                if (isBarkodOk) {
                    delay(1000)
                }
                productJob = getProduct()
            }
        }
    }

    /**
     * Only the view state changes; the payload keeps the old amount until the row is toggled
     * through addMainList.
     */
    fun updateProduct(amount: String, uiModel: ProductUIModel) {
        setViewState(
            currentState.copy(
                products = currentState.products.map {
                    if (it.product.productCode == uiModel.product.productCode && it.product.barcode == uiModel.product.barcode) {
                        it.copy(amount = amount)
                    } else
                        it
                }
            )
        )
    }
}

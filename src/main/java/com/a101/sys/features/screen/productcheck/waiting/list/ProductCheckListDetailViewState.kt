/*
 * Holds the screen state for checking a delivery's product list, and derives the change and excess
 * flags for its approved items. Both flags depend on the unit: items with uom ADT compare qty with
 * qtyText, and all other items compare toplam with toplamText.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.domain.viewstate.IViewState

data class ProductCheckListDetailViewState(
    val isLoading: Boolean = false,
    val refresh: Boolean = false,
    val isButtonStatus: Boolean = false,
    val isSearchBarVisible: Boolean = false,
    val storeCode: String? = null,
    val filteredString: String? = null,
    val searchTypeIsProduct: Boolean = true,
    val approvedItems: List<PaymentCheckDetailData>? = null,
    val approvedItemsBase: List<PaymentCheckDetailData>? = null,
    val filterItems: List<String> = listOf(),
    val query: String? = null,
    val errorState: Boolean? = null,
    val modalState: ProductCheckListModalState = ProductCheckListModalState.NONE
) : IViewState {
    /**
     * Returns the same item objects, changed in place by apply rather than copied; a null
     * approvedItems gives an empty list.
     */
    fun applyApprovedItems() = approvedItems?.map {
        it.apply {
            isChanged = if (uom == UomType.ADT.data) qty.toString() != qtyText else toplam.toString() != toplamText
            // A missing text or amount counts as 0.0, so with uom ADT, qty 5 and qtyText "7", 7.0
            // > 5.0 sets isExcess to true.
            isExcess = if (uom == UomType.ADT.data) (qtyText?.toDouble() ?: 0.0) > (qty?.toDouble() ?: 0.0) else (toplamText?.toDouble() ?: 0.0) > (toplam ?: 0.0)
        }
    }.orEmpty()
}

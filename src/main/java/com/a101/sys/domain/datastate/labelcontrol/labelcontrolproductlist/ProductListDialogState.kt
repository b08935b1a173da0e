/*
 * Closed set of dialog states for the product list, where only single-product deletion carries
 * data: the code of the product to delete.
 */
package com.a101.sys.domain.datastate.labelcontrol.labelcontrolproductlist

sealed class ProductListDialogState {
    object None : ProductListDialogState()
    object DeleteAll : ProductListDialogState()
    data class Delete(val productCode: String) : ProductListDialogState()
    object Print : ProductListDialogState()
    object PrintError : ProductListDialogState()
}

/*
 * Holds the code search state: the typed code, loading and invalid-code flags, and the matched
 * product.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

data class SearchCodeViewState(
    val isLoading: Boolean = false,
    val searchCode: String = "",
    val isInvalidCode: Boolean = false,
    val isProductCode: Boolean = false,
    val product: ProductStoreTransferModel = ProductStoreTransferModel()

)

/*
 * Builds the scrollable product-search panel of the create-store-transfer screen from a single
 * CreateStoreTransferViewState. The code entry row is always shown first, and the product detail
 * view appears only once a search has produced product data. Every user action goes out through a
 * callback to the caller, so the only state held here is the scroll position.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.CreateStoreTransferViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.widgets.StoreTransferProductView


@Composable
fun ProductView(
    viewState: CreateStoreTransferViewState,
    onSearchWithCode: (String) -> Unit,
    selectSearchType: (Boolean) -> Unit,
    onChangeSearchCountValue: (String) -> Unit,
    onAddProductList: () -> Unit,
    navigateBarcodeScreen: () -> Unit,
    onChangeSearchGramCountValue : (String) -> Unit
) {
    val isProductCode = viewState.isProductCode
    val search = viewState.search
    // rememberScrollState keeps the scroll offset across recompositions, so the column can grow
    // past the screen height when the product view appears.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchCodeView(
            isProductCode = isProductCode,
            selectSearchType = selectSearchType,
            search = search,
            onSearchWithCode = onSearchWithCode,
            navigateBarcodeScreen = navigateBarcodeScreen
        )
        AnimatedVisibility(viewState.search.isInvalidCode) {
        }
        // Shows and hides with animation depending on whether the search returned product data, so
        // no product panel is shown while nothing has been found.
        AnimatedVisibility(viewState.search.product.data != null) {
            val searchState = viewState.search
            val productList = viewState.productList
            // The selected product counts as added when its code is already in the list
            val isProductAdded = productList.any { it.data?.productCode == viewState.search.product.data?.productCode }
            // isUpdate passes on the membership check above; the count and add callbacks go
            // through unchanged, so any change to the list happens in the caller.
            StoreTransferProductView(
                state = searchState,
                onChangeSearchCountValue = onChangeSearchCountValue,
                onChangeSearchGramCountValue= onChangeSearchGramCountValue,
                onAddProductList = onAddProductList,
                isUpdate = isProductAdded
            )
        }
    }
}

/*
 * Shows a product search screen: a back-button top bar, a toggle between product-code and barcode
 * search, a search bar, and a list of matching products. Everything shown is read from the view
 * model's ui state, so each new state redraws the screen. User actions go back to the view model
 * as calls to setCode, updateProduct and addMainList. A separate event stream from the view model
 * opens and closes a modal bottom sheet that wraps the whole scaffold.
 */
package com.a101.sys.features.screen.productcheck.productsearch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.productcheck.productsearch.components.ProductItem
import com.a101.sys.features.screen.productcheck.waiting.list.ProductSosSearchBar
import com.a101.sys.features.screen.productcheck.waiting.list.components.SearchTypeSelect
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetLayout and rememberModalBottomSheetState are marked
 * experimental in Material.
 */
@OptIn(
    ExperimentalMaterialApi::class
)
@Composable
fun ProductCheckProductSearchScreen(
    viewModel: ProductCheckProductSearchViewModel,
    onBackPressed: () -> Unit,
    navigateBarcodeScreen:() -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Reading viewState through the delegate subscribes this composable, so every value emitted by
    // uiState triggers a recomposition with the new state.
    val viewState by viewModel.uiState.collectAsState()
    // The sheet starts hidden and opens only when the view model sends ShowModal.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to the composition and runs the suspending sheet animations outside the
    // event collector.
    val scope = rememberCoroutineScope()

    // Show or hide the bottom sheet when the view model asks for it
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                when (it) {
                    ProductCheckProductSearchViewEvent.HideModal -> {
                        // hide and show suspend until their animation ends. Launching them
                        // separately keeps the collector free to take the next event at once.
                        scope.launch {
                            modalState.hide()
                        }
                    }

                    ProductCheckProductSearchViewEvent.ShowModal -> {
                        scope.launch {
                            modalState.show()
                        }
                    }
                }
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(id = R.string.product_add),
                    centerTitle = false,
                    navigationIcon = {
                        IconButton(onClick = { onBackPressed() }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_back),
                                "back icon"
                            )
                        }
                    }
                )
            },
            content = {
                Content(
                    viewState,
                    viewModel::setCode,
                    viewModel::updateProduct,
                    viewModel::addMainList,
                    navigateBarcodeScreen
                )
            }
        )
    }
}

/**
 * Draws the loading bar, then a padded column holding the search controls above a scrolling
 * product list, all from the given state.
 */
@Composable
private fun Content(
    state: ProductCheckProductSearchViewState,
    searchCodeChanged: (isProductCode: Boolean?, searchCode: String?) -> Unit,
    onProductAmountChanged: (String, ProductUIModel) -> Unit,
    onAddMainList: (ProductUIModel) -> Unit,
    navigateBarcodeScreen: () -> Unit
) {
    SosLoadingBar(isDisplayed = state.isLoading)
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchTypeSelect(
            type = state.search.isProductCode,
            onCheckedChange = { searchCodeChanged.invoke(it, null) },
        )
        ProductSosSearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            query = state.search.searchCode ?: "",
            placeholderText = if (state.search.isProductCode) "Ürün Kodu Gir" else "Barkod Gir",
            border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
            onQueryChanged = {
                searchCodeChanged.invoke(null, it)
            },
            isBarcodeVisible = !state.search.isProductCode,
            goCameraScreen = { navigateBarcodeScreen() }
        )
        LazyColumn(
            modifier = Modifier.padding(top = 16.dp)
        ) {
            // Each product gets one ProductItem. Amount edits pass the entered text together with
            // that product to onProductAmountChanged, and adding passes the product to
            // onAddMainList.
            items(state.products) { item ->
                ProductItem(
                    product = item,
                    onAmountChanged = onProductAmountChanged,
                    onAddMainList = onAddMainList
                )
            }
        }
    }

}

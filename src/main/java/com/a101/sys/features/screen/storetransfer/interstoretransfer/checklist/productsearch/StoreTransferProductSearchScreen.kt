/*
 * A Compose screen for searching products and adding them, with amounts, to a list. The view
 * model's uiState drives the search-type toggle, the query field and the result list. User edits
 * go back through setCode, updateProduct and addMainList. A separate uiEvent flow only opens or
 * closes a modal bottom sheet. Barcode scanning is left to the caller through
 * navigateBarcodeScreen.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.productcheck.productsearch.ProductUIModel
import com.a101.sys.features.screen.productcheck.productsearch.components.ProductItem
import com.a101.sys.features.screen.productcheck.waiting.list.ProductSosSearchBar
import com.a101.sys.features.screen.productcheck.waiting.list.components.SearchTypeSelect
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * Stateful entry point that wires the view model's state, events and methods into the stateless
 * Content below and wraps it in the bottom-sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StoreTransferProductSearchScreen(
    viewModel: StoreTransferProductSearchViewModel,
    onBackPressed: () -> Unit,
    navigateBarcodeScreen: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // Each new uiState value triggers recomposition, so every child reads the latest search and
    // product data.
    val viewState by viewModel.uiState.collectAsState()
    // The sheet starts hidden, and because skipHalfExpanded is false it may stop at the
    // half-expanded position.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false
    )
    val scope = rememberCoroutineScope()
    // The effect is keyed on the uiEvent instance, so collection restarts only if that flow object
    // changes, and it stops when the screen leaves composition.
    LaunchedEffect(viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    // hide and show are suspend animations, so each runs in its own coroutine in
                    // scope, and the collector can take the next event while a sheet animation is
                    // still running.
                    StoreTransferProductSearchViewEvent.HideModal -> scope.launch { modalState.hide() }
                    StoreTransferProductSearchViewEvent.ShowModal -> scope.launch { modalState.show() }
                }
            }
        }
    }
    // The sheet content is only a 1dp spacer, so a ShowModal event opens an almost empty sheet
    // over the scaffold.
    ModalBottomSheetLayout(
        sheetContent = {
            Spacer(modifier = Modifier.height(1.dp))
        },
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    Modifier,
                    stringResource(R.string.product_add),
                    false,
                    navigationIcon = {
                        IconButton(onClick = onBackPressed) {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = "Back Icon"
                            )
                        }
                    }
                )
            },
            content = { padding ->
                Content(
                    state = viewState,
                    onSearchCodeChanged = viewModel::setCode,
                    onAddMainList = viewModel::addMainList,
                    onProductAmountChanged = viewModel::updateProduct,
                    navigateBarcodeScreen = navigateBarcodeScreen
                )
            }
        )
    }
}

/**
 * Stateless body. It renders the given state and reports every user action through the callbacks,
 * so this function keeps no state of its own.
 */
@Composable
private fun Content(
    state: StoreTransferProductSearchViewState,
    onSearchCodeChanged: (isProductCode: Boolean?, searchCode: String?) -> Unit,
    onProductAmountChanged: (String, ProductUIModel) -> Unit,
    onAddMainList: (ProductUIModel) -> Unit,
    navigateBarcodeScreen: () -> Unit
) {
    // Drawn before the Column and shown only while state.isLoading is true.
    SosLoadingBar(isDisplayed = state.isLoading)
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // A single flag picks the search mode. When it is true, the field shows "Ürün Kodu Gir"
        // and no camera button. When it is false, it shows "Barkod Gir" and a button that calls
        // navigateBarcodeScreen.
        val isProductCode = state.search.isProductCode
        // Switching the type sends (isCode, null), so only the mode is passed on and the search
        // text is left out.
        SearchTypeSelect(
            type = isProductCode
        ) { isCode ->
            onSearchCodeChanged(isCode, null)
        }
        // A null searchCode is shown as an empty field, and each keystroke sends (null, text),
        // which passes only the new text.
        ProductSosSearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            query = state.search.searchCode.orEmpty(),
            placeholderText = if (state.search.isProductCode) "Ürün Kodu Gir" else "Barkod Gir",
            border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
            onQueryChanged = { text ->
                onSearchCodeChanged(null, text)
            },
            isBarcodeVisible = !isProductCode,
            goCameraScreen = navigateBarcodeScreen
        )
        LazyColumn(modifier = Modifier.padding(top = 16.dp)) {
            // Each product row passes its amount edits and add action straight to updateProduct
            // and addMainList.
            items(state.products) { model ->
                ProductItem(model, onProductAmountChanged, onAddMainList)
            }
        }
    }

}

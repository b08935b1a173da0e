/*
 * Builds the screen for creating a transfer from one store to another, with a modal bottom sheet
 * for errors, store selection and save results. The stateful overload collects the view model's
 * state and one-shot events. The modal state picks what the sheet shows, while the events show or
 * hide the sheet or leave the screen. The stateless overload and Content receive only the state
 * snapshot and callbacks, so every user action goes back to the view model. Confirmation dialogs
 * are drawn inside Content rather than in the sheet, and each is chosen by the same modal state.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.AstrasUpdateProductDialog
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.AstrasZeroCountProductDialog
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.DeleteWarningDialog
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.ProductListView
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.ProductView
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.StoreTransferView
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.components.UpdateProductDialog
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoreSelectModal
import com.a101.sys.features.screen.storetransfer.interstoretransfer.create.selectstore.StoreTransferStoresSelectScreenViewModel
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import kotlinx.coroutines.launch

/**
 * Stateful entry point. It wires the view model's state and events to the bottom sheet and the
 * back button, then draws the stateless screen inside the sheet layout. Lambdas below read
 * state.value when they run, so they act on the latest state rather than the state at the time
 * they were built.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateStoreTransferScreen(
    viewModel: CreateStoreTransferViewModel,
    navController: NavController,
    navigateToBack: () -> Unit,
) {
    // Every new state from the view model recomposes this whole screen, including the sheet
    // content chosen by modalState.
    val state = viewModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    // The sheet starts hidden. Because half-expansion is skipped, show() opens it fully in one
    // step. confirmValueChange always returns true, so a swipe can dismiss the sheet at any time,
    // even though the view model's modalState is not reset by that.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    // With the sheet open, back closes it only for the six modal states listed. For any other
    // state, for example ASTRAS_STOCK_ERROR, back leaves the screen. With the sheet hidden, back
    // always leaves the screen.
    BackHandler {
        if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            when (state.value.modalState) {
                CreateStoreTransferModalState.SAVED_SUCCESSFULLY,
                CreateStoreTransferModalState.SAVE_FAILED,
                CreateStoreTransferModalState.REMOVE_PRODUCT,
                CreateStoreTransferModalState.SELECT_STORE,
                CreateStoreTransferModalState.STOCK_ERROR,
                CreateStoreTransferModalState.BLOCKED_PRODUCT -> {
                    // hide() is a suspending animation, so it needs a coroutine. Only the sheet is
                    // hidden here; modalState in the view model keeps its value.
                    coroutineScope.launch { modalBottomSheetState.hide() }
                }

                else -> navigateToBack()
            }
        } else {
            navigateToBack()
        }
    }

    val uiEvent = viewModel.uiEvent

    // Keyed on the flow object, so collection starts once and restarts only if the view model
    // exposes a different flow instance. It is cancelled when the screen leaves composition.
    LaunchedEffect(uiEvent) {
        launch {
            // Events are matched against the ShowModal and HideModal singletons. Any other event
            // leaves the screen through navigateToBack.
            viewModel.uiEvent.collect { event -> when (event) {
                // show() and hide() run in the remembered scope, not in the collecting coroutine,
                // so a slow sheet animation does not hold up the next event.
                CreateStoreTransferViewEvent.ShowModal.INSTANCE -> coroutineScope.launch { modalBottomSheetState.show() }
                CreateStoreTransferViewEvent.HideModal.INSTANCE -> coroutineScope.launch { modalBottomSheetState.hide() }
                else -> navigateToBack()
            } }
        }
    }

    // The sheet body depends on modalState. SAVED_SUCCESSFULLY and the dialog states fall into the
    // empty branch, because they are drawn over the screen content instead.
    ModalBottomSheetLayout(
        sheetContent = {
            when (state.value.modalState) {
                // Save failure. When the view model gives no error message, or a field of it is
                // null, the generic title and message strings are shown. OK clears the error
                // through the view model.
                CreateStoreTransferModalState.SAVE_FAILED -> {
                    SosModalBottomSheet(
                        title = state.value.errorMessage?.title
                            ?: stringResource(R.string.error_message_text_title),
                        message = state.value.errorMessage?.message
                            ?: stringResource(R.string.error_message_text),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = { viewModel.onClearErrorMessage() }
                    )
                }

                // The store picker gets its own Hilt view model, which is scoped to the current
                // navigation destination. That lets it keep its selection while this branch
                // recomposes.
                CreateStoreTransferModalState.SELECT_STORE -> {
                    val storeSelectViewModel = hiltViewModel<StoreTransferStoresSelectScreenViewModel>()
                    // Runs on every recomposition of this branch. It marks the store already
                    // chosen as the target, so the picker opens with the current choice. The
                    // picker's save result goes back through onSetStoreSelected.
                    state.value.sendToStore?.let { storeSelectViewModel.onStoreClick(it) }
                    StoreTransferStoreSelectModal(
                        viewModel = storeSelectViewModel,
                        onSaveClick = viewModel::onSetStoreSelected
                    )
                }

                // OK here first pops the navigation back stack, and only then clears the error. It
                // passes ASTRAS_STOCK_ERROR so the view model knows which error is being cleared.
                CreateStoreTransferModalState.ASTRAS_STOCK_ERROR -> {
                    // Called during composition, each time this branch is drawn, so the software
                    // keyboard does not cover the sheet.
                    keyboardController?.hide()
                    SosModalBottomSheet(
                        title = stringResource(R.string.create_store_transfer_26),
                        message = stringResource(R.string.create_store_transfer_27),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = {
                            navController.popBackStack()
                            viewModel.onClearErrorMessage(CreateStoreTransferModalState.ASTRAS_STOCK_ERROR)
                        }
                    )
                }

                // Stock error. The message is formatted with the measurement unit of the product
                // found by the search. If the search has no product data, the literal "Adet/kg" is
                // used instead.
                CreateStoreTransferModalState.STOCK_ERROR -> {
                    keyboardController?.hide()

                    SosModalBottomSheet(
                        title = stringResource(R.string.create_store_transfer_21),
                        message = stringResource(
                            R.string.create_store_transfer_22,
                            state.value.search.product.data?.measurementUnit ?: "Adet/kg"
                        ),
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        // the stock is put in as the amount and the user goes on with the basket
                        onClick = ClearStockErrorAfterFix(navController, viewModel)
                    )
                }

                // Blocked product. The title falls back to an empty string when there is no error
                // message, and the message may be null.
                CreateStoreTransferModalState.BLOCKED_PRODUCT -> {
                    keyboardController?.hide()

                    SosModalBottomSheet(
                        title = state.value.errorMessage?.title ?: "",
                        message = state.value.errorMessage?.message,
                        buttonText = stringResource(R.string.button_ok),
                        icon = R.drawable.ic_rectangle_error,
                        onClick = { viewModel.onClearErrorMessage() }
                    )
                }

                else -> {}
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
    ) {
        // Draws the stateless screen with view model methods bound as callbacks. The barcode
        // action navigates to the camera route. The product-code update is wrapped in a lambda so
        // that getProductItem is called with that code.
        CreateStoreTransferScreen(
            viewState = state.value,
            navigateToBack = navigateToBack,
            navigateBarcodeScreen = { navController.navigate(NavScreen.StoreTransferBarcodeCamera.route) },
            onSearchWithCode = viewModel::onSearchWithCode,
            onStockControlOrAddOrUpdateProductList = viewModel::onStockControlOrAddOrUpdateProductList,
            showRemoveDialog = viewModel::showRemoveDialog,
            onShowStoreSelect = viewModel::onShowStoreSelect,
            onCreateTransfer = viewModel::onCreateTransfer,
            onRemoveProductListItemWithIndex = viewModel::onRemoveProductListItemWithIndex,
            hideRemoveDialog = viewModel::hideRemoveDialog,
            selectedSearchType = viewModel::selectSearchType,
            onUpdateProductList = viewModel::onUpdateProductList,
            onSearchAndUpdateProductWithProductCode = { viewModel.getProductItem(it) },
            onChangeSearchGramCountValue = viewModel::onChangeSearchGramCountValue,
            onStockControlOrAmountUpdate = viewModel::onStockControlOrAmountUpdate,
            onZeroCountProductListItemWithIndex = viewModel::onZeroCountProductListItemWithIndex
        )

        // Dimmed overlay that blocks touches behind the success sheet
        if (state.value.modalState == CreateStoreTransferModalState.SAVED_SUCCESSFULLY) {
            // The overlay fills the screen and swallows taps with an empty click handler. While it
            // shows, the form behind it cannot be used.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x33000000), shape = RectangleShape)
                    .clickable { }
            ) {
                // The weighted spacer takes all free height, which pushes the success sheet to the
                // bottom edge, where it looks like the real bottom sheet.
                Spacer(modifier = Modifier.weight(1f))
                // OK leaves the screen directly through navigateToBack without first notifying the
                // view model.
                SosModalBottomSheet(
                    title = stringResource(R.string.saved_successfully),
                    message = stringResource(R.string.create_store_transfer_17),
                    buttonText = stringResource(R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = { navigateToBack() }
                )
            }
        }
    }
}

/**
 * Stateless overload that holds the scaffold, the top bar and the loading bar. Some callbacks are
 * renamed on the way to Content: onStockControlOrAmountUpdate becomes onChangeSearchCountValue,
 * onStockControlOrAddOrUpdateProductList becomes onAddProductList, and onShowStoreSelect becomes
 * onSelectStore.
 */
@Composable
fun CreateStoreTransferScreen(
    viewState: CreateStoreTransferViewState,
    navigateToBack: () -> Unit,
    onSearchWithCode: (wasteCode: String) -> Unit,
    onStockControlOrAmountUpdate: (type: String) -> Unit,
    onStockControlOrAddOrUpdateProductList: () -> Unit,
    onUpdateProductList: () -> Unit,
    onZeroCountProductListItemWithIndex: () -> Unit,
    showRemoveDialog: (Int) -> Unit,
    onShowStoreSelect: () -> Unit,
    onCreateTransfer: () -> Unit,
    navigateBarcodeScreen: () -> Unit,
    onRemoveProductListItemWithIndex: () -> Unit,
    hideRemoveDialog: () -> Unit,
    selectedSearchType: (Boolean) -> Unit,
    onSearchAndUpdateProductWithProductCode: (String) -> Unit,
    onChangeSearchGramCountValue: (String) -> Unit
) {
    // The loading bar comes before Content in the scaffold body and is shown only while
    // viewState.isLoading is true.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.create_store_transfer_1),
                navigationIcon = {
                    IconButton(onClick = navigateToBack) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = {
            SosLoadingBar(isDisplayed = viewState.isLoading)

            Content(
                viewState = viewState,
                onSearchWithCode = onSearchWithCode,
                onChangeSearchCountValue = onStockControlOrAmountUpdate,
                onAddProductList = onStockControlOrAddOrUpdateProductList,
                onUpdateProductList = onUpdateProductList,
                onZeroCountProductListItemWithIndex = onZeroCountProductListItemWithIndex,
                showRemoveDialog = showRemoveDialog,
                onSelectStore = onShowStoreSelect,
                onCreateTransfer = onCreateTransfer,
                navigateBarcodeScreen = navigateBarcodeScreen,
                onRemoveProductListItemWithIndex = onRemoveProductListItemWithIndex,
                hideRemoveDialog = hideRemoveDialog,
                selectedSearchType = selectedSearchType,
                onSearchAndUpdateProductWithProductCode = onSearchAndUpdateProductWithProductCode,
                onChangeSearchGramCountValue = onChangeSearchGramCountValue
            )
        }
    )
}

/**
 * Uses a Box to stack three layers: the scrolling form column, the create button pinned to the
 * bottom, and whichever confirmation dialog modalState selects.
 */
@Composable
private fun Content(
    viewState: CreateStoreTransferViewState,
    onSearchWithCode: (wasteCode: String) -> Unit,
    onChangeSearchCountValue: (type: String) -> Unit,
    onChangeSearchGramCountValue: (String) -> Unit,
    onAddProductList: () -> Unit,
    onUpdateProductList: () -> Unit,
    onZeroCountProductListItemWithIndex: () -> Unit,
    showRemoveDialog: (Int) -> Unit,
    onSelectStore: () -> Unit,
    onCreateTransfer: () -> Unit,
    navigateBarcodeScreen: () -> Unit,
    hideRemoveDialog: () -> Unit,
    selectedSearchType: (Boolean) -> Unit,
    onRemoveProductListItemWithIndex: () -> Unit,
    onSearchAndUpdateProductWithProductCode: (String) -> Unit
) {
    Box {
        // The 80dp bottom padding keeps the last list rows clear of the pinned button, which sits
        // 24dp above the bottom edge. imePadding shrinks the column while the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SosColors.white, shape = RectangleShape)
                .padding(start = 16.dp, end = 16.dp, bottom = 80.dp)
                .imePadding()
        ) {
            StoreTransferView(
                senderStore = viewState.senderStore,
                sendToStore = viewState.sendToStore,
                onSelectStore = onSelectStore
            )

            ProductView(
                viewState = viewState,
                onSearchWithCode = onSearchWithCode,
                selectSearchType = selectedSearchType,
                onChangeSearchCountValue = onChangeSearchCountValue,
                onAddProductList = onAddProductList,
                navigateBarcodeScreen = navigateBarcodeScreen,
                onChangeSearchGramCountValue = onChangeSearchGramCountValue
            )

            // The empty placeholder appears only when the basket is empty and no searched product
            // is on screen. Once a search returns product data, ProductView shows that product
            // instead.
            if (viewState.productList.isEmpty() && viewState.search.product.data == null) {
                Row(modifier = Modifier.fillMaxHeight()) {
                    SosEmptyScreenBody(
                        imageRes = R.drawable.ic_empty_storetransfer,
                        title = stringResource(id = R.string.create_store_transfer_4),
                        descText = stringResource(id = R.string.create_store_transfer_5)
                    )
                }
            }

            if (viewState.productList.isNotEmpty()) {
                // A row's remove action only opens the delete confirmation with that row's index.
                // The real removal callback takes no index and runs only after the user confirms.
                ProductListView(
                    list = viewState.productList,
                    onRemoveProductListItemWithIndex = showRemoveDialog,
                    onSearchAndUpdateProductWithProductCode = onSearchAndUpdateProductWithProductCode,
                    productUpdateIndex = viewState.productUpdateIndex
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The button's colors are taken from material3, while the rest of this file uses
            // material components. Whether the button is enabled depends entirely on
            // viewState.isButtonEnabled().
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.create_store_transfer_20),
                onClick = onCreateTransfer,
                colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = SosColors.white),
                enabled = viewState.isButtonEnabled()
            )
        }

        // Dialogs are shown straight from modalState. Every one of them uses hideRemoveDialog as
        // its dismiss action, not just the delete dialog.
        when (viewState.modalState) {
            CreateStoreTransferModalState.REMOVE_PRODUCT -> {
                // Confirming removes the item first and then clears the dialog state. Reversing
                // the order would clear the state before the removal uses it.
                DeleteWarningDialog(
                    onDialogPositiveClick = {
                        onRemoveProductListItemWithIndex()
                        hideRemoveDialog()
                    },
                    onDismiss = hideRemoveDialog
                )
            }

            // Unlike the other three dialogs, confirming here calls only onUpdateProductList and
            // does not call hideRemoveDialog afterwards.
            CreateStoreTransferModalState.UPDATE_PRODUCT -> {
                UpdateProductDialog(
                    onDialogPositiveClick = {
                        onUpdateProductList()
                    },
                    onDismiss = hideRemoveDialog
                )
            }

            // Confirming updates the product list and then closes the dialog through
            // hideRemoveDialog.
            CreateStoreTransferModalState.ASTRAS_UPDATE_PRODUCT -> {
                AstrasUpdateProductDialog(
                    onDialogPositiveClick = {
                        onUpdateProductList()
                        hideRemoveDialog()
                    },
                    onDismiss = hideRemoveDialog
                )
            }

            // Confirming sets the selected list item's count to zero and then closes the dialog.
            CreateStoreTransferModalState.ASTRAS_ZERO_COUNT_PRODUCT -> {
                AstrasZeroCountProductDialog(
                    onDialogPositiveClick = {
                        onZeroCountProductListItemWithIndex()
                        hideRemoveDialog()
                    },
                    onDismiss = hideRemoveDialog
                )
            }

            else -> {}
        }
    }
}

/**
 * The preview gets a real Hilt view model to supply state, and passes a no-op for every callback,
 * so nothing in the preview can change that state.
 */
@Preview(showBackground = true)
@Composable
fun ContentPreview() {
    val viewModel = hiltViewModel<CreateStoreTransferViewModel>()
    Content(
        viewState = viewModel.uiState.collectAsState().value,
        onSearchWithCode = {},
        onChangeSearchCountValue = {},
        onChangeSearchGramCountValue = {},
        onAddProductList = {},
        onUpdateProductList = {},
        onZeroCountProductListItemWithIndex = {},
        showRemoveDialog = {},
        onSelectStore = {},
        onCreateTransfer = {},
        navigateBarcodeScreen = {},
        hideRemoveDialog = {},
        selectedSearchType = {},
        onRemoveProductListItemWithIndex = {},
        onSearchAndUpdateProductWithProductCode = {}
    )
}

/*
 * Renders an order screen where the user searches a product list, opens a product's details in a
 * bottom sheet, deletes products and submits the order. The screen state comes from
 * UnassistedOrderViewModel. UnassistedOrderScreen collects the view model's uiState into viewState
 * and listens to its uiEvent flow for exits and sheet openings, then hands viewState and
 * view-model callbacks to Content. Content draws the search row, the column headers, either
 * ProductList or an empty-state body, an overlaid complete-order button, and whichever warning
 * dialog dialogState selects. Actions from the list, the search bar and the dialogs go back up as
 * callbacks, and what appears next depends on the state the view model publishes in return.
 */
package com.a101.sys.features.screen.order.unassisted

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDialog
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosModalBase
import com.a101.sys.features.component.SosModalBottomSheet
import com.a101.sys.features.component.SosProductCountTextField
import com.a101.sys.features.component.SosSearchBar
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionMedium
import kotlinx.coroutines.launch

/**
 * Connects the view model to a Material bottom sheet and a scaffold, and needs the
 * ExperimentalMaterialApi opt-in for the sheet state API. The back arrow calls navigateToBack
 * directly, and the view model's ExitScreen event calls it too. The guide and barcode lambdas are
 * called only from this screen's own buttons.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnassistedOrderScreen(
    viewModel: UnassistedOrderViewModel,
    navigateToBack: () -> Unit,
    navigateToGuide: () -> Unit,
    navigateToBarcodeScan: () -> Unit,
) {
    // Each new uiState value recomposes the screen. viewState is the one source for the list, the
    // search text, the dialogs and the choice of sheet content.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // With skipHalfExpanded, show() opens the sheet fully instead of stopping halfway. Starting
    // Hidden means nothing covers the screen until a ShowModal event arrives.
    val modalState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // This scope is tied to the composable and runs the suspending show() and hide() calls from
    // event handlers and click lambdas that are not coroutines themselves.
    val scope = rememberCoroutineScope()

    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different uiEvent object. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        launch {
            viewModel.uiEvent.collect {
                // Events other than ExitScreen and ShowModal are ignored here. show() runs in its
                // own coroutine, so the collector moves on to the next event without waiting for
                // the sheet animation. ShowModal only opens the sheet. Its content is read from
                // viewState.unassistedModalState, so that value must already be set when the sheet
                // composes, or the previous selection is shown.
                when (it) {
                    is UnassistedOrderViewEvent.ExitScreen -> navigateToBack()
                    is UnassistedOrderViewEvent.ShowModal -> scope.launch { modalState.show() }
                    else -> {}
                }
            }
        }
    }

    // The scaffold is the content of the sheet layout, so an open sheet draws over the whole
    // screen, including the top bar.
    ModalBottomSheetLayout(
        sheetState = modalState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
        sheetContent = {
            when (viewState.unassistedModalState) {
                // The OK button only hides the sheet and tells the view model nothing, so
                // unassistedModalState keeps its value after the sheet closes.
                UnassistedModalState.ORDER_SUCCESS -> SosModalBottomSheet(
                    title = stringResource(id = R.string.order_success_modal_title),
                    message = stringResource(id = R.string.order_success_modal_msg),
                    buttonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_check,
                    onClick = { scope.launch { modalState.hide() } },
                )

                // Works like the success case, with the error icon and failure texts.
                UnassistedModalState.ORDER_FAIL -> SosModalBottomSheet(
                    title = stringResource(id = R.string.order_fail_modal_title),
                    message = stringResource(id = R.string.order_fail_modal_msg),
                    buttonText = stringResource(id = R.string.button_ok),
                    icon = R.drawable.ic_rectangle_error,
                    onClick = { scope.launch { modalState.hide() } },
                )

                // Depends on selectedProduct being non-null whenever this state is active. The !!
                // operator throws NullPointerException if it is null when the sheet content
                // composes.
                UnassistedModalState.PRODUCT_DETAIL -> OrderProductModal(
                    product = viewState.selectedProduct!!,
                    onAddToListClick = {},
                )

                // An empty Text keeps the sheet content non-empty in the NONE state.
                UnassistedModalState.NONE -> Text(
                    text = "",
                )
            }
        },
    ) {
        // The info icon in the top bar goes straight to the guide without involving the view
        // model.
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(id = R.string.unassisted_order_title),
                    navigationIcon = { SosNavigateBack(onClick = navigateToBack) },
                    actions = { IconButton(onClick = navigateToGuide) { Icon(painterResource(R.drawable.ic_info_small_blue), null) } },
                )
            },
        ) {
            // Search and product clicks are passed as lambdas and the rest as method references.
            // Either way, each call goes straight to the view model with no handling in this
            // composable.
            Content(
                state = viewState,
                onProductClick = {
                    viewModel.onProductClick(it)
                },
                onSearchQueryChange = {
                    viewModel.onSearchQueryChanged(
                        it,
                    )
                },
                onCompleteOrder = viewModel::onCompleteOrderClick,
                onProductDeleteClick = viewModel::onProductDeleteClick,
                onDialogDismiss = viewModel::onDialogDismiss,
                onDialogPositiveClick = viewModel::onDialogPositiveClick,
                onBarcodeScanClick = navigateToBarcodeScan,
            )
        }
    }
}

/**
 * Stateless layout. It only reads state and reports actions through the callbacks, so whoever
 * builds the state decides on loading, dialogs and list contents.
 */
@Composable
private fun Content(
    state: UnassistedOrderViewState,
    onProductClick: (UnassistedOrderProduct) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onCompleteOrder: () -> Unit,
    onProductDeleteClick: (UnassistedOrderProduct) -> Unit,
    onDialogDismiss: () -> Unit,
    onDialogPositiveClick: () -> Unit,
    onBarcodeScanClick: () -> Unit,
) {
    // Shown while state.loading is true. It is composed alongside the rest of the screen, not in
    // place of it, so the list stays in the tree while loading.
    SosLoadingBar(isDisplayed = state.loading)
    // A dialog appears only when showDialog is true and dialogState names one of the four
    // warnings. With NONE, nothing is shown even if showDialog is true.
    if (state.showDialog) {
        when (state.dialogState) {
            UnassistedDialogState.NONE -> {}
            // The three two-button dialogs all send confirmation to the same onDialogPositiveClick
            // with no argument. The view model therefore has to know which warning is open to know
            // what a positive click confirms.
            UnassistedDialogState.ZERO_AMOUNT_WARNING -> ZeroAmountWarningDialog(
                onDialogPositiveClick = onDialogPositiveClick,
                onDismiss = onDialogDismiss,
            )

            UnassistedDialogState.PERCENTAGE_WARNING -> PercentageWarningDialog(
                onDialogPositiveClick,
                onDialogDismiss,
            )

            UnassistedDialogState.DELETE_WARNING -> DeleteWarningDialog(
                onDialogPositiveClick = onDialogPositiveClick,
                onDismiss = onDialogDismiss,
            )

            // Here the dismiss callback is an empty lambda, so dismissing outside the button
            // reports nothing. Only the OK button reaches onDialogPositiveClick.
            UnassistedDialogState.INTERNET_CONNECTION_WARNING -> InternetConnectionWarningDialog(
                onDialogPositiveClick,
                {},
            )
            else -> {}
        }
    }
    // The Box lets the complete-order button overlay the bottom of the Column instead of taking
    // its own space in it.
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The search bar is the only weighted child, so it takes all the width the barcode
                // button leaves, whatever the 0.8f value. Clearing sends an empty query through
                // the same callback as typing, so the view model sees it as an ordinary query
                // change.
                SosSearchBar(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(0.8f),
                    value = state.searchText,
                    onClear = { onSearchQueryChange("") },
                    onValueChange = onSearchQueryChange,
                )
                // Navigates straight to the scanner without going through the view model.
                IconButton(onClick = onBarcodeScanClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_barcode),
                        contentDescription = "",
                    )
                }
            }

            // The header weights 0.2, 0.6 and 0.2 repeat the index, name/code and quantity weights
            // used in ProductListItem.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
            ) {
                Text(
                    text = stringResource(id = R.string.order_index),
                    modifier = Modifier.weight(0.2f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.captionMedium(),
                )

                Text(
                    text = stringResource(id = R.string.product_name_n_code),
                    modifier = Modifier.weight(0.6f),
                    style = MaterialTheme.typography.captionMedium(),
                )

                Text(
                    text = stringResource(id = R.string.product_quantity),
                    modifier = Modifier.weight(0.2f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.captionMedium(),
                )
            }

            // A non-empty list always wins over the empty-state bodies, whatever the search text
            // is.
            if (state.productList.isNotEmpty()) {
                ProductList(
                    productList = state.productList,
                    onClick = { onProductClick(it) },
                    onDeleteClick = { onProductDeleteClick(it) },
                )
            } else {
                // An empty list with no search text gets the empty-list message. With search text
                // it gets the no-results message. For example, searchText "" picks the first body
                // and "abc" picks the second.
                if (state.searchText.isEmpty()) {
                    SosEmptyScreenBody(
                        imageRes = R.drawable.ic_product,
                        title = stringResource(id = R.string.order_product_empty_list_title),
                        descText = stringResource(id = R.string.order_product_empty_list_msg),
                        isVisibleButton = false,
                    )
                } else {
                    SosEmptyScreenBody(
                        imageRes = R.drawable.search,
                        title = stringResource(id = R.string.empty_search_result_title),
                        descText = stringResource(id = R.string.empty_search_result_msg),
                        isVisibleButton = false,
                    )
                }
            }
        }

        // True only when a search returned nothing. For example, searchText "abc" with an empty
        // list gives true and hides the button. searchText "" with an empty list gives false, so
        // the button shows but is disabled.
        val showCompleteOrderButton =
            if (state.searchText.isNotEmpty() && state.productList.isEmpty()) {
                true
            } else {
                false
            }

        // Read as a delegated Boolean state built from the current view. While it is true, the
        // complete-order button is left out of composition.
        val isKeyboardOpen by com.a101.sys.utils.extensions.keyboardAsState(LocalView.current)
        // The button is composed only when the keyboard is closed and the screen is not showing an
        // empty search result.
        if (!isKeyboardOpen && showCompleteOrderButton.not()) {
            // Aligned to the bottom of the Box over the list, and enabled only when the list holds
            // at least one product.
            SosButton(
                text = stringResource(id = R.string.btn_complete_order),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                onClick = onCompleteOrder,
                textColor = Color.White,
                enabled = state.productList.isNotEmpty(),
            )
        }
    }
}

/**
 * A confirm-or-cancel dialog for the zero-amount warning. The cancel button and any dismissal of
 * the dialog both call onDismiss, and only the yes button calls onDialogPositiveClick.
 */
@Composable
fun ZeroAmountWarningDialog(
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.order_zero_amount_warning_dialog_title),
        message = stringResource(id = R.string.order_zero_amount_warning_dialog_msg),
        onDismiss = onDismiss,
        iconRes = R.drawable.ic_rectangle_question,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The Material 3 ButtonDefaults is written out in full because the imported
                // ButtonDefaults is the Material 2 one. It gives the cancel button outlined
                // colors, and its border is set separately.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.onPrimary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, MaterialTheme.colors.onPrimary),
                    shape = RoundedCornerShape(12.dp),
                )
                // A zero-size Spacer padded by 8.dp on every side measures 16dp. The two 0.5f
                // buttons then split the rest of the row equally around that 16dp gap.
                Spacer(
                    modifier = Modifier
                        .padding(8.dp),
                )

                // Only this button confirms. The onPrimary-colored outline marks the other button
                // as the cancel choice.
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onDialogPositiveClick,
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.button,
                    shape = RoundedCornerShape(12.dp),
                )
            }
        },
    )
}

/**
 * Same layout and callback wiring as ZeroAmountWarningDialog, with the percentage-warning title
 * and message.
 */
@Composable
fun PercentageWarningDialog(onDialogPositiveClick: () -> Unit, onDismiss: () -> Unit) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.order_percentage_warning_dialog_title),
        message = stringResource(id = R.string.order_percentage_warning_dialog_msg),
        onDismiss = onDismiss,
        iconRes = R.drawable.ic_rectangle_question,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.onPrimary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, MaterialTheme.colors.onPrimary),
                    shape = RoundedCornerShape(12.dp),
                )
                Spacer(
                    modifier = Modifier
                        .padding(8.dp),
                )

                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onDialogPositiveClick,
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.button,
                    shape = RoundedCornerShape(12.dp),
                )
            }
        },
    )
}

/**
 * Same layout and wiring as the other warnings. Which product a confirmation deletes is known only
 * to the view model, because the callback carries no argument.
 */
@Composable
fun DeleteWarningDialog(onDialogPositiveClick: () -> Unit, onDismiss: () -> Unit) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.order_delete_warning_dialog_title),
        message = stringResource(id = R.string.order_delete_warning_dialog_msg),
        onDismiss = onDismiss,
        iconRes = R.drawable.ic_rectangle_question,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_cancel),
                    onClick = onDismiss,
                    colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
                    textColor = MaterialTheme.colors.onPrimary,
                    textStyle = MaterialTheme.typography.button,
                    border = BorderStroke(1.dp, MaterialTheme.colors.onPrimary),
                    shape = RoundedCornerShape(12.dp),
                )
                Spacer(
                    modifier = Modifier
                        .padding(8.dp),
                )

                SosButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.button_yes_im_sure),
                    onClick = onDialogPositiveClick,
                    textColor = Color.White,
                    textStyle = MaterialTheme.typography.button,
                    shape = RoundedCornerShape(12.dp),
                )
            }
        },
    )
}

/**
 * A single full-width OK button with no cancel button. Any dismissal other than this button goes
 * through onDismiss.
 */
@Composable
fun InternetConnectionWarningDialog(
    onDialogPositiveClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    SosDialog(
        modifier = Modifier,
        title = stringResource(id = R.string.no_internet_connection),
        message = stringResource(id = R.string.order_no_internet_connection_warning),
        onDismiss = onDismiss,
        iconRes = R.drawable.connection_issue,
        content = {
            SosButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_ok),
                onClick = onDialogPositiveClick,
                textColor = Color.White,
                textStyle = MaterialTheme.typography.button,
                shape = RoundedCornerShape(12.dp),
            )
        },
    )
}

/**
 * Lists the order's products, each with a delete tile beside it. LazyColumn composes only the rows
 * on screen.
 */
@Composable
private fun ProductList(
    productList: List<UnassistedOrderProduct>,
    onClick: (UnassistedOrderProduct) -> Unit,
    onDeleteClick: (UnassistedOrderProduct) -> Unit,
) {
    // The 72dp of bottom content padding adds scroll room after the last row, so it can be
    // scrolled out from under the complete-order button that Content overlays at the bottom.
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = 72.dp,
        ),
    ) {
        // One divider above the first row only. There are no dividers between rows.
        item { Divider() }
        // Each row passes its own product into both callbacks, so the view model receives the
        // product itself, not an index.
        items(productList) { item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the item the width the delete tile leaves. Its 0.2/0.6/0.2
                // columns therefore share a narrower width than the header row in Content.
                ProductListItem(
                    modifier = Modifier.weight(1f),
                    product = item,
                    onClick = { onClick(item) },
                )
                DeleteButton(onClick = { onDeleteClick(item) })
            }
        }
    }
}

/**
 * A three-column product row. clickable comes before padding, so the 12dp vertical padding is
 * inside the touch area.
 */
@Composable
private fun ProductListItem(
    modifier: Modifier = Modifier,
    product: UnassistedOrderProduct,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows the product's id, not its position in the list.
        Text(
            text = product.id.toString(),
            modifier = Modifier.weight(0.2f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2,
        )
        Column(
            modifier = Modifier.weight(0.6f),
        ) {
            Text(text = product.name, style = MaterialTheme.typography.subtitle2)
            Text(
                text = product.barcode,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.captionMedium(),
            )
        }
        // quantity is a Double, since OrderProductModal keeps it in a Double state, so toString
        // keeps the decimal: 3.0 renders as "3.0" here but as "3" in the modal's counter.
        Text(
            text = product.quantity.toString(),
            modifier = Modifier.weight(0.2f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

/**
 * Same index and name/code columns as ProductListItem, with an add-to-list button in place of the
 * quantity column. The button is capped at 36dp tall, and the row and the button report to
 * separate callbacks.
 */
@Composable
private fun ProductListItemForAdding(
    product: UnassistedOrderProduct,
    onClick: () -> Unit,
    onAddToListClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = product.id.toString(),
            modifier = Modifier.weight(0.2f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2,
        )
        Column(
            modifier = Modifier.weight(0.6f),
        ) {
            Text(text = product.name, style = MaterialTheme.typography.subtitle2)
            Text(
                text = product.barcode,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.captionMedium(),
            )
        }
        SosButton(
            modifier = Modifier
                .heightIn(max = 36.dp)
                .padding(end = 16.dp),
            text = stringResource(id = R.string.add_to_list),
            onClick = onAddToListClick,
            textColor = Color.White,
        )
    }
}

/**
 * Product detail sheet content with three banners, the image and product text, a quantity stepper
 * and an add-to-list button. The stepper's count exists only in this composable's remembered
 * state.
 */
@Composable
private fun OrderProductModal(product: UnassistedOrderProduct, onAddToListClick: () -> Unit) {
    // Seeded from product.quantity, and seeded again whenever the sheet shows another product.
    var count by remember(product) { mutableStateOf(product.quantity) }
    // Sample product image shown in the detail modal
    val url = "https://cdn.example/products/sample_product_250x250.jpg"
    // SosModalBase receives the whole sheet body through its content slot.
    SosModalBase(
        content = {
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The three banners have equal 0.3f weights, so they get equal widths after the
                // two 16dp spacers.
                BannerItem(
                    modifier = Modifier.weight(0.3f),
                    text = stringResource(id = R.string.open_order_count_title),
                    value = "12",
                )
                Spacer(modifier = Modifier.width(16.dp))
                BannerItem(
                    modifier = Modifier.weight(0.3f),
                    text = stringResource(id = R.string.last_10_order_title),
                    value = "3",
                )
                Spacer(modifier = Modifier.width(16.dp))
                BannerItem(
                    modifier = Modifier.weight(0.3f),
                    text = stringResource(id = R.string.order_amount),
                    value = "₺110,00",
                )
            }
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .padding(8.dp)
                    .background(color = SosColors.lightGray)
                    .fillMaxWidth(),
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                // Coil loads the image from url asynchronously. Border and clip use the same
                // shapes.large, so the cropped 72dp square and its outline share rounded corners.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(url).build(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(72.dp)
                        .border(1.dp, MaterialTheme.colors.secondary, MaterialTheme.shapes.large)
                        .clip(MaterialTheme.shapes.large),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column() {
                    Text(
                        text = product.name,
                        modifier = Modifier,
                        style = MaterialTheme.typography.body1Medium(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = product.barcode,
                        modifier = Modifier,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.captionMedium(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // stringResource with an argument fills the resource's format placeholder with
                    // that value.
                    Text(
                        text = stringResource(id = R.string.product_type, "Koli"),
                        modifier = Modifier,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.captionMedium(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(
                            id = R.string.order_package_amount,
                            "20",
                        ),
                        modifier = Modifier,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.captionMedium(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(
                            id = R.string.previous_order_amount,
                            "2",
                        ),
                        modifier = Modifier,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.captionMedium(),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(
                            id = R.string.product_category,
                            "Caylar",
                        ),
                        modifier = Modifier,
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.captionMedium(),
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each tap lowers count by 1.0, and the field below shows the new integer value.
                Button(
                    onClick = { count-- },
                    modifier = Modifier.size(50.dp),
                ) {
                    Text(text = "-")
                }
                // The field shows count cut to an Int, so 3.0 shows as "3". Typed text is parsed
                // as an Int: "12" gives 12.0, and empty or non-numeric text gives 0.0, so clearing
                // the field shows "0" at once.
                SosProductCountTextField(
                    value = count.toInt().toString(),
                    onValueChange = {
                        count = (it.toIntOrNull() ?: 0).toDouble()
                    },
                    modifier = Modifier.width(120.dp),
                )
                // Each tap raises count by 1.0. For example, 3.0 becomes 4.0 and shows as "4".
                Button(
                    onClick = { count++ },
                    modifier = Modifier.size(50.dp),
                ) {
                    Text(text = "+")
                }
            }
            SosButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                text = stringResource(id = R.string.add_to_list),
                onClick = onAddToListClick,
                textColor = Color.White,
            )
        },
    )
}

/**
 * A label above a value. textColor applies only to the label, and the value always uses pureBlue
 * at 20sp.
 */
@Composable
fun BannerItem(
    modifier: Modifier,
    text: String,
    value: String,
    textColor: Color = MaterialTheme.colors.onPrimary,
) {
    // IntrinsicSize.Max sizes the column to its widest text, with widthIn keeping it at least 72dp
    // wide.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .width(IntrinsicSize.Max)
            .widthIn(min = 72.dp)
            .padding(vertical = 4.dp),
    ) {
        // minLines = 2 keeps every label two lines tall, so the values line up across banners even
        // when one label fits on a single line.
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            minLines = 2,
            style = MaterialTheme.typography.overline.copy(fontSize = 12.sp),
        )
        Text(
            text = value,
            style = MaterialTheme.typography.h6.copy(color = SosColors.pureBlue, fontSize = 20.sp),
        )
    }
}

/**
 * A red delete tile with an icon over a label. clickable comes first, so the whole tile, including
 * its 36dp and 16dp padding, reacts to taps.
 */
@Composable
fun DeleteButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable { onClick() }
            .background(SosColors.redBackground)
            .padding(horizontal = 36.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "",
            tint = SosColors.red,
        )
        // Puts 8dp between the icon and the label.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.product_item_delete),
            color = SosColors.red,
            style = MaterialTheme.typography.subtitle2,
        )
    }
}

/*
 * Shows a list of products queued for label printing and lets the user remove entries or send the
 * print request. ShowPriceBarcodes collects ShowPriceViewModel's uiState and derives the loading
 * flag from it. It asks the view model to refresh products and passes view-model calls down to
 * Content as callbacks. Content picks between the product panel and an empty-state body based on
 * whether the product list is null or empty, and shows a print error dialog when the modal state
 * asks for one. Each row shows a product's name and code, and its close icon reports that code
 * back up for deletion.
 */
package com.a101.sys.features.screen.showprice

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import androidx.compose.material3.ButtonDefaults
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft

@Composable
fun ShowPriceBarcodes(
    viewModel: ShowPriceViewModel,
    navigateToBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val viewState by viewModel.uiState.collectAsState()
    // The derived state reads viewState.isLoading, so code reading loading recomposes only when
    // that flag flips, not on every other uiState change.
    val loading by remember {
        derivedStateOf {
            viewState.isLoading
        }
    }
    // Because this call is made directly in the composable body, it runs on the first composition
    // and again each time this function recomposes.
    viewModel.updateProducts()

    // The print button's callback calls sendLabel before navigateToBack, so the request is issued
    // before the screen is left.
    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SosTopAppBar(
                title = stringResource(R.string.show_price_header),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack {
                        navigateToBack()
                    }
                },
                elevation = 0.dp,
            )
        },
        content = {
            Content(
                viewState,
                onRowItemClick = { barcode ->
                    barcode?.run {
                        // A null code from a row is ignored, so deleteBarcode only receives
                        // non-null codes.
                        viewModel.deleteBarcode(barcode)
                    }
                },
                onButtonClick = {
                    viewModel.sendLabel()
                    navigateToBack()
                },
                navigateToBack = { navigateToBack() },
                onHidePrintErrorDialog = { viewModel.onDismiss() },
                isLoading = loading
            )
        },
    )
}

@Composable
private fun Content(
    viewState: ShowPriceViewState,
    onRowItemClick: (String?) -> Unit,
    onButtonClick: () -> Unit,
    navigateToBack: () -> Unit,
    onHidePrintErrorDialog: () -> Unit,
    isLoading: Boolean,
) {
    // The loading bar is driven only by the derived flag, independent of whether the product list
    // is present.
    SosLoadingBar(isDisplayed = isLoading)

    // A list with more than one item is always non-null, so this condition reduces to the list
    // being non-null. An empty but non-null list still shows the panel, with the print button
    // disabled.
    AnimatedVisibility(
        visible = (viewState.product?.size ?: 0) > 1 || viewState.product != null,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp)
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(Color.White),
        ) {
            // The 60dp bottom padding keeps the list's bottom area clear, since the button box is
            // aligned to the bottom of the same parent Box.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = 60.dp),
            ) {
                // While loading, the list is hidden but the panel and its button stay on screen.
                AnimatedVisibility(visible = !isLoading) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A null list is rendered as no rows, and each row forwards its close
                        // click to onRowItemClick.
                        items(viewState.product ?: emptyList()) { product ->
                            ShowPriceBarcodesData(product = product, onClicked = onRowItemClick)
                        }
                    }
                }
            }

            // This box is aligned to the parent's bottom edge, so the print button stays pinned
            // there however long the list is.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(shapesOnlyTopRightAndTopLeft)
                    .background(Color.Transparent),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    Row {
                        // The button is enabled only when the list has at least one entry. For
                        // example, three products enable it, while a null or empty list gives size
                        // 0 and disables it.
                        SosButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
                            text = stringResource(R.string.show_price_print_label),
                            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                            textStyle = MaterialTheme.typography.bodyMedium,
                            shape = RoundedCornerShape(16.dp),
                            enabled = (viewState.product?.size ?: 0) > 0,
                            onClick = { onButtonClick() },
                        )
                    }
                }
            }
        }
    }

    // The empty-state body shows when the list is null or has no entries. With an empty non-null
    // list, both this body and the panel above are visible.
    AnimatedVisibility(
        visible = !((viewState.product?.size ?: 0) >= 1 && viewState.product != null),
    ) {
        // The empty-state button only navigates back and does not call the view model.
        SosEmptyScreenBody(
            imageRes = R.drawable.label_product_box,
            title = stringResource(id = R.string.no_products_in_list),
            descText = stringResource(id = R.string.barcode_control_empty_page_description),
            buttonText = stringResource(id = R.string.barcode_control_empty_page_button_text),
            onClick = { navigateToBack() },
        )
    }

    // The dialog is composed only while modalState equals PRINT_ERROR_DIALOG. Its positive click
    // calls onDismiss on the view model, which is expected to change that state.
    if (viewState.modalState == ShowPriceModalState.PRINT_ERROR_DIALOG) {
        PrintErrorDialog(onDialogPositiveClick = { onHidePrintErrorDialog() })
    }

}

/**
 * Renders a single row with fixed sample text so it can be inspected without a view model.
 */
@Preview
@Composable
private fun ReportsRowItemPreview() {
    A101SOSTheme {
        ShowPriceBarcodesDataItem(
            title = "Product",
            code = "1234567890123",
            onClicked = {},
        )
    }
}

/**
 * A null product gives null title and code, which the row shows as empty text. A click on that row
 * then reports a null code.
 */
@Composable
fun ShowPriceBarcodesData(product: Product?, onClicked: (String?) -> Unit) {
    ShowPriceBarcodesDataItem(
        product?.productName,
        product?.code,
        onClicked
    )
}

/**
 * Each row shows the title above the code, with a close icon on the right and a thin divider
 * below.
 */
@Composable
fun ShowPriceBarcodesDataItem(
    title: String?,
    code: String?,
    onClicked: (String?) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column is capped at 350dp with 20dp end padding, which leaves room for the
            // 50dp close icon column in the SpaceBetween row.
            Column(modifier = Modifier
                .widthIn(max = 350.dp)
                .padding(end = 20.dp)) {
                Row {
                    SosText(
                        text = title.orEmpty(),
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Row {
                    SosText(
                        text = code.orEmpty(),
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            // Clicking the icon passes this row's code, which may be null, to onClicked.
            Column(modifier = Modifier.size(50.dp), verticalArrangement = Arrangement.Center) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_black),
                    contentDescription = null,
                    modifier = Modifier.clickable { onClicked(code) },
                )
            }
        }
        // This empty 1dp LightGray row acts as a divider between list entries.
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(Color.LightGray),
        ) {

        }
    }
}

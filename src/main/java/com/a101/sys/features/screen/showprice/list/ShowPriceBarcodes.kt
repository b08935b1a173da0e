/*
 * Renders the show-price barcode list screen. A scaffold with a top bar that navigates back holds
 * a body that shows either a product list with a print button or, when the list is null or empty,
 * an empty-state panel. ShowPriceBarcodes collects the view model's uiState and hands each
 * snapshot to Content, which reads the product list and isLoading from it. Each row's close icon
 * passes its product code up, where it becomes a deleteBarcode call, and the print button triggers
 * sendLabel, so the screen shows whatever uiState emits next.
 */
package com.a101.sys.features.screen.showprice.list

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.acceptgood.Product
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft

/**
 * Draws the body from one state snapshot. The two AnimatedVisibility blocks use opposite
 * conditions on the product count, so once animations settle only one of the list and the empty
 * panel is visible. The loading bar depends only on isLoading.
 */
@Composable
private fun Content(
    state: ShowPriceBarcodesViewState,
    onRowItemClick: (String?) -> Unit,
    onButtonClick: () -> Unit,
    navigateToBack: () -> Unit,
    onHidePrintErrorDialog: () -> Unit,
    isLoading: Boolean
) {
    SosLoadingBar(isDisplayed = isLoading)

    // Shown only when the list holds at least one item, the complement of the empty-screen
    // condition below.
    AnimatedVisibility(visible = (state.product?.size ?: 0) > 0) {
        // A white card with rounded top corners. The list column and the button box are both its
        // children, so the button box aligns to the card's bottom edge rather than the screen's.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp)
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            // The 60dp bottom padding keeps the end of the list away from the bottom of the card,
            // where the print button box is aligned.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(bottom = 60.dp),
                verticalArrangement = Arrangement.Top
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A null list is treated as empty. Each element may itself be null, in which
                    // case the row gets a null title and code.
                    items(state.product ?: emptyList()) { product ->
                        ShowPriceBarcodesDataItem(
                            title = product?.productName,
                            code = product?.productCode,
                            onClicked = onRowItemClick
                        )
                    }
                }
            }
            // This box is drawn after the list column inside the same Box, so it sits over the
            // lower part of the list. Its transparent background leaves the rows visible around
            // the button's padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .clip(shapesOnlyTopRightAndTopLeft)
                    .background(Color.Transparent)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Row {
                        // enabled parses as (size ?: 0) > 0 because the elvis operator binds
                        // tighter than the comparison. A null list counts as 0 and disables the
                        // button.
                        SosButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 30.dp),
                            text = stringResource(id = R.string.show_price_print_label),
                            textColor = MaterialTheme.colorScheme.primaryContainer,
                            textStyle = MaterialTheme.typography.bodyMedium,
                            shape = RoundedCornerShape(16.dp),
                            enabled = state.product?.size ?: 0 > 0,
                            onClick = onButtonClick
                        )
                    }
                }
            }
        }
    }

    // This condition also parses as (size ?: 0) < 1. A null list gives 0 < 1, which is true, and
    // an empty list does the same, so either shows this panel. Three products give 3 < 1, which is
    // false, and hide it.
    AnimatedVisibility(visible = state.product?.size ?: 0 < 1 || state.product == null) {
        // The panel's button reuses navigateToBack, so the empty state offers only a way out of
        // the screen.
        SosEmptyScreenBody(
            imageRes = R.drawable.label_product_box,
            title = stringResource(id = R.string.no_products_in_list),
            descText = stringResource(id = R.string.barcode_control_empty_page_description),
            buttonText = stringResource(id = R.string.barcode_control_empty_page_button_text),
            onClick = navigateToBack
        )
    }
}

@Composable
fun ShowPriceBarcodes(
    viewModel: ShowPriceBarcodesViewModel,
    navigateToBack: () -> Unit
) {
    // Remembered across recompositions so that the scaffold state is not reset on each uiState
    // emission.
    val scaffoldState = rememberScaffoldState()

    // Recomposes whenever uiState emits. isLoading is read from the same snapshot as the list, so
    // the loading bar and the rows always come from one emission.
    val viewState by viewModel.uiState.collectAsState()
    // Row clicks become deleteBarcode with the tapped code, and orEmpty sends a null code as an
    // empty string. The print button becomes sendLabel.
    A101SosScaffold(
        modifier = Modifier
            .fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.show_price_header),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack(onClick = navigateToBack)
                },
                elevation = 0.dp
            )
        },
        content = {
            Content(
                state = viewState,
                onRowItemClick = {
                    viewModel.deleteBarcode(code = it.orEmpty())
                },
                onButtonClick = {
                    viewModel.sendLabel()
                },
                isLoading = viewState.isLoading,
                onHidePrintErrorDialog = { },
                navigateToBack = navigateToBack
            )
        },
    )
}

/**
 * A wrapper that unpacks a possibly null Product into the row's title and code. A null product
 * yields a row with both values null.
 */
@Composable
fun ShowPriceBarcodesData(
    product: Product?,
    onClicked: (barcode: String?) -> Unit,
) {
    ShowPriceBarcodesDataItem(
        title = product?.productName,
        code = product?.productCode,
        onClicked = onClicked
    )
}

/**
 * One list row, with the name and code stacked on the left and a close icon on the right. The icon
 * reports the row's code through onClicked exactly as given, so the callback can receive null.
 */
@Composable
fun ShowPriceBarcodesDataItem(
    title: String?,
    code: String?,
    onClicked: (barcode: String?) -> Unit,
) {
    Column {
        // SpaceBetween pushes the text column to the start and the 50dp icon column to the end of
        // the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 2.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column has a fixed 350dp width, 20dp of it end padding, rather than a share
            // of the row, so its size does not follow the screen width.
            Column(
                modifier = Modifier
                    .width(350.dp)
                    .padding(end = 20.dp)
            ) {
                Row {
                    SosText(
                        text = title.toString(),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.bodyMedium,
                        fontSize = 14.sp
                    )
                }
                // The code line uses titleMedium and the name uses bodyMedium. Both override
                // fontSize to 14sp, so they differ only in the styles' other attributes.
                Row {
                    SosText(
                        text = code.toString(),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
                        style = MaterialTheme.typography.titleMedium,
                        fontSize = 14.sp
                    )
                }
            }
            Column(
                modifier = Modifier
                    .size(50.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Only the icon is clickable, not the whole row, so taps on the text do nothing.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_black),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // In ShowPriceBarcodes this code reaches deleteBarcode, so a tap here
                            // asks the view model to delete that barcode.
                            onClicked(code)
                        }
                )
            }
        }

        // A 1dp light-gray line with 8dp vertical padding separates the rows. This adds to the 8dp
        // spacing that the LazyColumn puts between items.
        SosDivider(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .height(1.dp)
                .background(Color.LightGray)
                .fillMaxWidth()
        )
    }
}

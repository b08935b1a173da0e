/*
 * Renders an order detail screen for one selected item. The entry composable collects the view
 * model's UI state, asks the view model to load product data for the selected item's product code,
 * and places a scaffold with a titled top bar and a back button inside a modal bottom sheet
 * layout. Content turns the selected item into an image, name, barcode, product code, two coloured
 * badges and a right-aligned price, showing "-" for most missing values. ContentPreview lays out
 * the same structure with fixed sample values. Data flows one way: each new state from the view
 * model drives a recomposition, and the product lookup is the screen's only call back into the
 * view model.
 */
package com.a101.sys.features.screen.order.detail

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosNetworkImage
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import com.a101.sys.utils.extensions.formatSalePrice
import com.a101.sys.utils.extensions.toSafeDouble

/**
 * Entry point for the screen; navigateToBack is passed unchanged to the back button in the top
 * bar.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderDetailScreen(
    viewModel: OrderDetailViewModel,
    navigateToBack: () -> Unit,
) {
    // Collecting the state flow makes every new state emitted by the view model recompose this
    // function with a fresh viewState.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    // The sheet starts hidden, and skipHalfExpanded means it can only be fully open or hidden,
    // with no half-height stop.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    val coroutineScope = rememberCoroutineScope()
    // A null or blank product code skips the lookup entirely, so no request is made before an item
    // is selected.
    val productCode = viewState.selectedItem?.productCode
    // This check runs in the composition body, not in an effect. The lookup is therefore requested
    // again on every recomposition in which the selected item still has a non-blank code.
    if (!productCode.isNullOrBlank()) {
        viewModel.getProductItem(viewState.selectedItem?.productCode ?: "")
    }

    // The sheet content is empty, so the layout here only supplies the top-rounded sheet shape and
    // the hidden sheet state around the scaffold.
    ModalBottomSheetLayout(
        sheetContent = {},
        sheetState = modalBottomSheetState,
        sheetShape = shapesOnlyTopRightAndTopLeft,
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(R.string.order_detail_title),
                    centerTitle = false,
                    navigationIcon = {
                        SosNavigateBack(
                            navigateToBack,
                        )
                    },
                )
            },
        ) {
            // The whole state object is passed down, and Content reads only its selectedItem.
            Content(viewState)
        }
    }
}

/**
 * Uses the same column structure, spacers and badge styling as Content, but with hard-coded text
 * and a 200dp image in place of the 320dp one. It reads no state.
 */
@Composable
private fun ContentPreview() {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The url is a literal string rather than a value read from data.
            SosNetworkImage(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                url = "productData?.imageLink",
                contentDescription = "",
            )

            Spacer(modifier = Modifier.size(24.dp))

            SosText(
                text = "Tata Köz Patlıcan 520 gr",
                style = MaterialTheme.typography.h6,
            )

            Spacer(modifier = Modifier.size(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SosText(
                    text = "Barkod:",
                )
                SosText(
                    text = "80030000080",
                )
            }

            Spacer(modifier = Modifier.size(4.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SosText(
                    text = "Ürün Kodu:",
                )
                SosText(
                    text = "80030000080",
                )
            }

            Spacer(modifier = Modifier.size(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
            ) {
                // The badge text embeds constant numbers through string templates, so it always
                // shows the same quantity.
                SosText(
                    modifier =
                        Modifier
                            .background(
                                color = SosColors.pureBlue,
                                shape = RoundedCornerShape(12.dp),
                            ).padding(horizontal = 8.dp, vertical = 6.dp),
                    text = "Öneri Miktarı: ${2}",
                    color = SosColors.white,
                    style = MaterialTheme.typography.subtitle2,
                )

                SosText(
                    modifier =
                        Modifier
                            .background(
                                color = SosColors.red,
                                shape = RoundedCornerShape(12.dp),
                            ).padding(horizontal = 8.dp, vertical = 6.dp),
                    text = "Kısıt: ${4}",
                    color = SosColors.white,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
            Spacer(modifier = Modifier.size(24.dp))

            SosDivider(modifier = Modifier.fillMaxWidth())

            Spacer(modifier = Modifier.size(24.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
            ) {
                SosText(
                    modifier = Modifier,
                    text = "Fiyat: 25,50TL",
                    color = SosColors.pureBlue,
                    style = MaterialTheme.typography.h6,
                )
            }
        }
    }
}

/**
 * Every value shown is read through the nullable selectedItem. When no item is selected, the name,
 * barcode, product code and suggested quantity fall back to "-", and the image is left out.
 */
@Composable
private fun Content(state: OrderDetailViewState) {
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            // These debug logs run on every composition of Content, not only when the values
            // change.
            Log.d("OrderDetailScreen", "Content: ${state.selectedItem?.imageLink}")
            Log.d("OrderDetailScreen", "Content: ${state.selectedItem?.salePrice}")
            // The image block is composed only when imageLink is non-null. An empty string still
            // passes this check and is handed to SosNetworkImage along with the not-found
            // placeholder drawable.
            if (state.selectedItem?.imageLink != null) {
                // FillBounds stretches the image to exactly the full width by 320dp, ignoring its
                // aspect ratio.
                SosNetworkImage(
                    modifier = Modifier.fillMaxWidth().height(320.dp),
                    url = state.selectedItem?.imageLink,
                    placeholder = R.drawable.ic_product_notfound,
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                )
            }

            // Inside a Column, a square Spacer adds vertical gap equal to its size. The 24, 8 and
            // 4dp spacers set the spacing between the sections.
            Spacer(modifier = Modifier.size(24.dp))

            SosText(
                text = state.selectedItem?.productName ?: "-",
                style = MaterialTheme.typography.h6,
            )

            Spacer(modifier = Modifier.size(8.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SosText(
                    text = "Barkod:",
                )
                // Only the first barcode is shown. firstOrNull returns null for both a null list
                // and an empty list, so either case displays "-".
                SosText(
                    text = state.selectedItem?.barcode?.firstOrNull() ?: "-",
                )
            }

            Spacer(modifier = Modifier.size(4.dp))

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                SosText(
                    text = "Ürün Kodu:",
                )
                SosText(
                    text = state.selectedItem?.productCode ?: "-",
                )
            }

            Spacer(modifier = Modifier.size(8.dp))

            // spacedBy with Alignment.Start keeps the two badges packed at the left with a 10dp
            // gap between them.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
            ) {
                // The background is drawn before the padding, so the rounded blue fill covers the
                // padding area as well as the text.
                SosText(
                    modifier =
                        Modifier
                            .background(
                                color = SosColors.pureBlue,
                                shape = RoundedCornerShape(12.dp),
                            ).padding(horizontal = 8.dp, vertical = 6.dp),
                    text = "Öneri Miktarı: ${state.selectedItem?.suggestedOrderQuantity ?: "-"}",
                    color = SosColors.white,
                    style = MaterialTheme.typography.subtitle2,
                )

                // Unlike the other fields, this value has no "-" fallback. The string template
                // turns a null limit into the literal text null.
                SosText(
                    modifier =
                        Modifier
                            .background(
                                color = SosColors.red,
                                shape = RoundedCornerShape(12.dp),
                            ).padding(horizontal = 8.dp, vertical = 6.dp),
                    text = "Kısıt: ${state.selectedItem?.increaseRestrictionLimit}",
                    color = SosColors.white,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
            Spacer(modifier = Modifier.size(24.dp))

            SosDivider(modifier = Modifier.fillMaxWidth())

            Spacer(modifier = Modifier.size(24.dp))

            // Because the row fills the width and its spacing is aligned to End, the single price
            // text is pushed to the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
            ) {
                // The sale price goes through toSafeDouble, which is called on a possibly null
                // receiver, and then through formatSalePrice before it is placed after the label.
                SosText(
                    modifier = Modifier,
                    text = "Fiyat: ${state.selectedItem
                        ?.salePrice
                        .toSafeDouble()
                        .formatSalePrice()}",
                    color = SosColors.pureBlue,
                    style = MaterialTheme.typography.h6,
                )
            }
        }
    }
}

/*
 * Renders the daily expense tracking screen from a view model's state flow.
 * DailyExpenseTrackingScreen collects uiState and passes each state to Content inside a scaffold
 * whose top bar has a back button. Content shows a loading bar and, once the returned product list
 * is non-null, a vertical list: a header with the region code and overall refund total, then one
 * StoreItem per store. Each StoreItem shows the store's code, name and total, then a horizontally
 * scrolling row of ReturnedProductItem cards, one per returned product, closed by a divider.
 */
package com.a101.sys.features.screen.additionalactions.screens.dailyexpensetracking

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.a101.sys.R
import com.a101.sys.data.model.additionalprocess.ReturnedProductChildDTO
import com.a101.sys.data.model.additionalprocess.ReturnedProductsDTO
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

/**
 * Shared dp spacing used for the list's side padding, the gaps between sections, the inner padding
 * of product cards and their constraint margins, so changing it moves all of these together.
 */
internal const val contentItemPadding = 16f

@Composable
private fun Content(state: DailyExpenseTrackingViewState) {
    // The loading bar is emitted regardless of the list, so while isLoading is true and a list is
    // already present both are composed.
    SosLoadingBar(isDisplayed = state.isLoading)

    // A null list draws nothing but the loading bar; an empty list still draws the header, spacer
    // and divider with no store items.
    state.getReturnedProductList?.let { returnedProductList ->
        val generalTotal = returnedProductList.firstOrNull()?.generalTotal.orEmpty()

        LazyColumn(
            modifier = Modifier.padding(
                horizontal = contentItemPadding.dp,
            ),
        ) {
            // The header, spacer and divider are list items rather than fixed views above the
            // list, so they scroll away with the store items.
            item {
                ContentTop(
                    generalTotal, state.regionCode.orEmpty(),
                    modifier = Modifier.padding(top = 8.dp),
                )
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            item {
                SosDivider(modifier = Modifier)
            }

            // Each store gets 16dp of top padding, which separates the first store from the
            // divider and each later store from the divider closing the previous one.
            items(returnedProductList) { returnedProduct ->
                StoreItem(
                    storeCode = returnedProduct.storeCode,
                    storeName = returnedProduct.storeName,
                    storeTotal = returnedProduct.storeTotal,
                    returnedProductList = returnedProduct.returnedProductChilds,
                    modifier = Modifier.padding(top = contentItemPadding.dp),
                )
            }

        }
    }
}

@Composable
private fun ContentTop(
    generalTotal: String,
    regionCode: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The row holds a single text, so with SpaceBetween the region code sits at the start
            // edge.
            SosText(
                text = stringResource(id = R.string.daily_expense_slip_region_code,
                    regionCode),
                fontSize = 12.sp,
            )
        }
        // A rounded bordered box that centres the refund label and the amount; the 30dp top
        // padding on the label and the 30dp bottom padding on the amount set its height.
        Column(
            modifier = Modifier
                .padding(top = contentItemPadding.dp)
                .fillMaxWidth()
                .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SosText(
                stringResource(id = R.string.daily_expense_slip_total_refund_amount),
                modifier = Modifier.padding(top = 30.dp),
                fontSize = 20.sp,
                style = MaterialTheme.typography.h6.merge(TextStyle(fontWeight = FontWeight.SemiBold)),
            )
            SosText(
                generalTotal,
                modifier = Modifier.padding(bottom = 30.dp),
                style = MaterialTheme.typography.h4
            )
        }
    }

}

@Composable
fun DailyExpenseTrackingScreen(
    viewModel: DailyExpenseTrackingViewModel,
    onNavigateBack: () -> Unit,
) {
    // Remembered so the scaffold state survives recomposition.
    val scaffoldState = rememberScaffoldState()
    // Each new emission from uiState recomposes the screen with the latest state.
    val viewState by viewModel.uiState.collectAsState()

    A101SosScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.additional_daily_expense_track),
                centerTitle = false,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        }
    ) {
        // All loading and list rendering is delegated to Content, which reads only the collected
        // state.
        Content(viewState)
    }
}

/**
 * Calls Content directly with a hand-built state, so no view model is needed; it has one store
 * with a single product.
 */
@Preview
@Composable
fun PreviewContent() {
    val data = listOf(
        ReturnedProductsDTO(
            generalTotal = "₺614,55",
            returnedProductChilds = listOf(
                ReturnedProductChildDTO(
                    productCode = "1881",
                    productName = "Pamukova Sakarya",
                    returnedCount = 2,
                    returnedTotal = "₺18,9",
                    salesTotal = "₺25,8"
                )
            ),
            storeCode = "G428",
            storeName = "Şehit Bora Cad. Sakarya ehit Bora Cad.1",
            storeTotal = "₺31,8"
        )
    )
    A101SOSTheme {
        Content(state = DailyExpenseTrackingViewState(
            isLoading = false,
            getReturnedProductList = data,
            regionCode = "5532"
        ))
    }
}

/**
 * Draws one returned product as a fixed 298 by 148 dp card, using ConstraintLayout to place the
 * product info at the top, a divider in the middle, the returned count at the bottom start and the
 * sales total at the bottom end.
 */
@Composable
private fun ReturnedProductItem(
    modifier: Modifier,
    productCode: String,
    productName: String,
    returnedTotal: String,
    returnedCount: String,
    salesTotal: String,
) {
    Card(
        modifier = modifier
            .width(298.dp)
            .height(148.dp)
            .background(Color.White, MaterialTheme.shapes.medium),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(1.dp, SosColors.lightGrayishBlue),
        elevation = 2.dp,
    ) {
        ConstraintLayout {
            // One reference per constrained child, so each constraint block below can point at its
            // neighbours.
            val (productInfo, productReturnedTotal, productReturnedCount, productSalesTotal, divider) = createRefs()

            // Linked between the parent top and the divider top and to both side edges, so the
            // info block is centred in the space above the divider.
            Column(
                modifier = Modifier
                    .padding(horizontal = contentItemPadding.dp)
                    .constrainAs(productInfo) {
                        top.linkTo(parent.top)
                        bottom.linkTo(divider.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            ) {
                // Code and name are joined with a dash and limited to two lines so long names
                // don't push into the divider.
                SosText(
                    text = "$productCode - $productName",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1,
                    maxLines = 2,
                )

                SosText(
                    text = returnedTotal,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h6,
                )
            }

            // The divider is anchored to the top of the sales total text, and its 16dp bottom
            // padding keeps a gap between the line and the bottom labels.
            SosDivider(
                modifier = Modifier
                    .padding(horizontal = contentItemPadding.dp)
                    .padding(bottom = contentItemPadding.dp)
                    .constrainAs(divider) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(productSalesTotal.top)
                    },
            )

            // Only the plain text of the annotated label reaches SosText.
            val returnedCountText = buildAnnotatedString {
                // The label resource is followed directly by the value with no separator added
                // here, so any spacing has to come from the string resource.
                append(stringResource(R.string.daily_expense_slip_returned_count))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(returnedCount)
                }
            }

            // Pinned to the bottom start with the same 16dp margins the sales total uses at the
            // bottom end, so the two labels sit at the same bottom edge on opposite sides.
            SosText(
                text = returnedCountText.text,
                modifier = Modifier.constrainAs(productReturnedCount) {
                    start.linkTo(parent.start, margin = contentItemPadding.dp)
                    bottom.linkTo(parent.bottom, margin = contentItemPadding.dp)
                },
                fontSize = 10.sp,
                style = MaterialTheme.typography.overline.merge(TextStyle(fontWeight = FontWeight.SemiBold)),
            )

            // Built the same way as the returned count label, with the sales total value appended
            // after its label.
            val salesTotalText = buildAnnotatedString {
                append(stringResource(R.string.daily_expense_slip_sales_total))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(salesTotal)
                }
            }

            // Unlike the returned count, this text has no explicit font size, so it takes its size
            // from the overline style.
            SosText(
                text = salesTotalText.text,
                modifier = Modifier.constrainAs(productSalesTotal) {
                    end.linkTo(parent.end, margin = contentItemPadding.dp)
                    bottom.linkTo(parent.bottom, margin = contentItemPadding.dp)
                },
                style = MaterialTheme.typography.overline.merge(TextStyle(fontWeight = FontWeight.SemiBold)),
            )
        }
    }
}

/**
 * Draws one store block: a heading with the store code and name, the store's refund total, a
 * horizontal row of its returned product cards and a closing divider.
 */
@Composable
private fun StoreItem(
    storeCode: String,
    storeName: String,
    storeTotal: String,
    returnedProductList: List<ReturnedProductChildDTO>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            SosText(
                text = "$storeCode - $storeName",
                modifier = Modifier,
                fontSize = 18.sp,
            )

            // The store total is inserted into the string resource as a format argument rather
            // than concatenated.
            SosText(
                text = stringResource(R.string.daily_expense_slip_total_refund, storeTotal),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 18.sp,
            )
        }

        // A horizontal lazy list nested in an item of the outer vertical list, so each store's
        // cards scroll sideways on their own, with 12dp between cards.
        LazyRow(
            modifier = Modifier
                .padding(top = contentItemPadding.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The returned count is an Int and is turned into display text here; for example a
            // count of 2 becomes "2 Adet".
            items(returnedProductList) { returnedProduct ->
                ReturnedProductItem(
                    modifier = Modifier,
                    productCode = returnedProduct.productCode,
                    productName = returnedProduct.productName,
                    returnedTotal = returnedProduct.returnedTotal,
                    returnedCount = "${returnedProduct.returnedCount} Adet",
                    salesTotal = returnedProduct.salesTotal,
                )
            }
        }

        // Closing divider with 16dp top padding that separates this store's cards from the next
        // store's heading.
        SosDivider(
            modifier = Modifier
                .padding(top = contentItemPadding.dp),
        )
    }
}

/*
 * Renders a screen of returned-product totals for one store. The data comes from the view model's
 * UI state and from a paged flow of pairs: each pair holds a summary record and one returned
 * product. ExpenditureTrackingScreen collects both and passes the paging items to Content. Content
 * layers a loading bar over a column holding the summary card (ContentTop) and the store section
 * (StoreExpenseList). StoreExpenseList lays out one StoreExpenseListItem card per product in a
 * horizontal list. Header values come from the first element of the first loaded pair, and the
 * view state's own fields are used when nothing has loaded yet.
 */
package com.a101.sys.features.screen.invoice.expenditure

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailDTO
import com.a101.sys.domain.usecase.store.returnedproductdetail.uimodel.ReturnedProductDetailItemDTO
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosLoadingBar
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.dropShadow
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.rememberFlowWithLifecycle

/**
 * Entry composable for the screen; navigateToBack is invoked only from the top bar's back control.
 */
@Composable
fun ExpenditureTrackingScreen(
    viewModel: ExpenditureTrackingScreenViewModel, navigateToBack: () -> Unit
) {
    // Remembered so the scaffold keeps its state across recompositions instead of being recreated
    // each time.
    val scaffoldState = rememberScaffoldState()
    // Each new uiState value recomposes the whole screen, including the title and the content
    // below.
    val viewState by viewModel.uiState.collectAsState()
    val returnedProductDetailPaging = viewState.returnedProductDetailPaging
    // The paging flow is optional in the state. When it is null, pagingItems is null, no loading
    // bar shows, no summary card shows and no store list shows. Collection goes through
    // rememberFlowWithLifecycle so the same flow instance is not collected anew on every
    // recomposition.
    val pagingItems = returnedProductDetailPaging?.let {
        rememberFlowWithLifecycle(it).collectAsLazyPagingItems()
    }
    // The title prefers the first paged pair's store code and name, and falls back to the view
    // state's storeCode and storeName while itemCount is 0. For example, before any page arrives
    // it reads "storeCode - storeName" from the state. Once a page loads, it switches to the
    // values carried in the first pair's first element, with a missing field shown as an empty
    // string.
    A101SosScaffold(modifier = Modifier.fillMaxSize(), scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(title = if (pagingItems?.itemCount.orZero() > 0) {
                "${pagingItems?.get(0)?.first?.storeCode.orEmpty()} - ${pagingItems?.get(0)?.first?.storeName.orEmpty()}"
            } else {
                "${viewState.storeCode} - ${viewState.storeName}"
            },
                navigationIcon = { SosNavigateBack { navigateToBack() } })
        }) { Content(viewState, pagingItems) }
}

/**
 * Lays out the body under the scaffold. It takes the paging items as nullable so it can be shown
 * before the paging flow exists.
 */
@Composable
fun Content(
    viewState: ExpenditureTrackingViewState,
    pagingItems: LazyPagingItems<out Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>>?
) {
    // Only the refresh (initial or full reload) state counts as loading. Appending or prepending
    // later pages does not show the bar, and a null pagingItems gives false.
    val isLoading =
        (pagingItems?.loadState?.refresh is LoadState.Loading)
    // A Box is used so the loading bar is drawn over the column, not placed in line with it.
    Box {
        SosLoadingBar(isDisplayed = isLoading)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The summary card appears only after at least one item has loaded. Its date and
                // totals are read from index 0's first element, and each missing field becomes an
                // empty string.
                if (pagingItems?.itemCount.orZero() > 0) {
                    ContentTop(
                        areaCode = viewState.areaCode,
                        date = pagingItems?.get(0)?.first?.date.orEmpty(),
                        generalTotal = pagingItems?.get(0)?.first?.generalTotal.orEmpty(),
                        storeTotal = pagingItems?.get(0)?.first?.storeTotal.orEmpty()
                    )
                }
            }
            // Fixed section label shown whether or not any items are loaded.
            SosText(
                text = "Mağazalar",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.subtitle1.merge(
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                ))

            // Padding is applied before background, so the 1dp line is drawn inset 16dp from each
            // side, not edge to edge.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(SosColors.lightGray)
            )
            // Store Expense list
            pagingItems?.let {
                StoreExpenseList(
                    viewState = viewState, pagingItems = pagingItems
                )
            }
        }
    }
}


/**
 * Summary card: a right-aligned "last update" line above a bordered 130dp box that shows the total
 * refund label and the general total.
 */
@Composable
fun ContentTop(
    areaCode: String, date: String, generalTotal: String, storeTotal: String
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all the free width, which pushes the date column to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SosText(
                        text = "Son güncelleme: $date",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.subtitle1.merge(
                            TextStyle(
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                }
            }
            Row {
                Box {
                    // Modifier order matters here: the outer vertical padding sits outside the
                    // border, and the horizontal padding comes before height and border, so the
                    // rounded border is drawn 16dp in from each side.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 12.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(130.dp)
                            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(14.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                SosText(
                                    text = stringResource(R.string.invoice_expenditure_total_refund_amount),
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp, vertical = 4.dp)
                                        .fillMaxWidth(),
                                    color = MaterialTheme.colors.primary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.button.merge(
                                        TextStyle(
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    )
                                )
                            }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                            ) {
                                // Shows the generalTotal string exactly as given; no number
                                // formatting is done here.
                                SosText(
                                    text = generalTotal,
                                    modifier = Modifier
                                        .padding(horizontal = 12.dp, vertical = 4.dp)
                                        .fillMaxWidth(),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.h4.merge(
                                        TextStyle(
                                            fontSize = 32.sp,
                                            fontWeight = FontWeight.Normal
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Store section: a header row with the store name and store total, a horizontally scrolling row of
 * product cards fed by pagingItems, and a closing refund total line. The totals in this section
 * come from viewState, while ContentTop takes its totals from the first paged item.
 */
@Composable
private fun StoreExpenseList(
    viewState: ExpenditureTrackingViewState,
    pagingItems: LazyPagingItems<out Pair<ReturnedProductDetailDTO, ReturnedProductDetailItemDTO>>
) {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Same fallback rule as the screen title: the first loaded pair's store code and name,
            // otherwise the view state's.
            val title = if (pagingItems.itemCount.orZero() > 0) {
                "${pagingItems[0]?.first?.storeCode.orEmpty()} - ${pagingItems[0]?.first?.storeName.orEmpty()}"
            } else {
                "${viewState.storeCode} - ${viewState.storeName}"
            }
            SosText(
                text = title,
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.subtitle1.merge(
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            )
        }
        // Fills the space between the title and the total so the total sits at the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Row(verticalAlignment = Alignment.CenterVertically) {
            SosText(
                text = "Toplam: ",
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.subtitle1.merge(
                    TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            )
            // The leading space separates the value from the bold "Toplam:" label that is rendered
            // just before it.
            SosText(
                text = " ${viewState.storeTotal}",
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.subtitle1.merge(
                    TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )
            )
        }
    }
    // The 12dp content padding keeps the first and last cards off the screen edges. spacedBy adds
    // 8dp only between neighbouring cards.
    LazyRow(
        modifier = Modifier.padding(top = 10.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A slot whose item is null composes nothing, so placeholders stay
        // invisible. Only the second element of each pair (the item) is read.
        items(pagingItems) { item ->
            item?.second?.let {
                // Maps one returned-product record onto a card. Description is "productCode -
                // productName", and the returned count is turned into text with toString before it
                // is passed in.
                StoreExpenseListItem(
                    itemDescription = "${it.productCode} - ${it.productName}",
                    itemPrice = it.returnedTotal,
                    itemCount = it.returnedCount.toString(),
                    itemUnit = it.returnUnit,
                    sellPrice = it.salesTotal
                )
            }
        }
    }
    // The 24dp vertical padding separates the overall refund total from the card row above it.
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 24.dp)
        .fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // Reads generalTotal from viewState, not from the paged items.
            SosText(
                text = "Toplam İade: ${viewState.generalTotal}",
                style = MaterialTheme.typography.subtitle1.merge(
                    TextStyle(
                        fontSize = 20.sp, fontWeight = FontWeight.Normal
                    )
                )
            )
        }
    }
}


/**
 * One product card of fixed 320dp width. All values arrive as preformatted strings and are shown
 * as given, with the count and unit joined by a space.
 */
@Composable
internal fun StoreExpenseListItem(
    itemDescription: String,
    itemPrice: String,
    itemCount: String,
    itemUnit: String,
    sellPrice: String
) {
    // Modifiers apply in order: shadow first, then a white rounded background, then a rounded
    // border, then a clip. The clip affects only the children drawn inside the column.
    Column(
        Modifier
            .width(320.dp)
            .dropShadow(elevation = 13.dp)
            .background(SosColors.white, shape = RoundedCornerShape(12.dp))
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 70dp height together with maxLines = 3 keeps the description block the
            // same height whether the text is short or long. This keeps the cards in the row lined
            // up with each other.
            SosText(
                text = itemDescription,
                modifier = Modifier
                    .height(70.dp)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                maxLines = 3,
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.button.merge(
                    TextStyle(
                        fontSize = 16.sp, fontWeight = FontWeight.Bold
                    )
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            SosText(
                text = itemPrice,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.merge(
                    TextStyle(
                        fontSize = 20.sp, fontWeight = FontWeight.Normal
                    )
                )
            )
        }
        // Divider inset 20dp on each side. The top padding of 12dp comes before height, so the 1dp
        // line sits below that gap.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                .height(1.dp)
                .background(SosColors.lightGray)
        )
        // Quantity details sit at the start and the sales amount sits at the end, split by the
        // weighted spacer below.
        Row(
            modifier = Modifier.padding(
                start = 20.dp, end = 20.dp, top = 16.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SosText(
                    text = "İade Miktarı:",
                    style = MaterialTheme.typography.subtitle1.merge(
                        TextStyle(
                            fontSize = 10.sp, fontWeight = FontWeight.Bold
                        )
                    )
                )
                SosText(
                    text = " $itemCount $itemUnit", style = MaterialTheme.typography.subtitle1.merge(
                        TextStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Normal
                        )
                    )
                )
            }
            // Takes all the free width in the row, pushing the sales amount to the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            Row(verticalAlignment = Alignment.CenterVertically) {
                SosText(
                    text = "Satış Tutarı:",
                    style = MaterialTheme.typography.subtitle1.merge(
                        TextStyle(
                            fontSize = 10.sp, fontWeight = FontWeight.Bold
                        )
                    )
                )
                SosText(
                    text = " $sellPrice", style = MaterialTheme.typography.subtitle1.merge(
                        TextStyle(
                            fontSize = 12.sp, fontWeight = FontWeight.Normal
                        )
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Preview that feeds a very long description so the three-line cap and fixed 70dp height of the
 * title area can be checked by eye.
 */
@Preview
@Composable
private fun StoreExpenseListItemPreview() {
    StoreExpenseListItem(
        itemDescription = "itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription itemDescription ",
        itemPrice = "itemPrice",
        itemCount = "itemCount",
        itemUnit = "Unit",
        sellPrice = "sellPrice"
    )
}

/*
 * Renders an audit start screen: a scaffold with a back-navigating top bar, then a list that shows
 * a swipeable pair of start cards with a page indicator, followed by an audit history block.
 * IsgAuditScreen collects the view model's state and one-off events and hands the state to
 * Content, which adds each module only when its visibility flag is set. The pager pages come from
 * a fixed list of keys, and IsgAuditStartRowItem maps each key to its title, text, icon and button
 * label. Start buttons and the history header report a page name through a callback, and the
 * NavigateToDetail event reports one through navigateToDetail.
 */
package com.a101.sys.features.screen.isgaudit.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@Composable
fun IsgAuditScreen(
    viewModel: IsgAuditViewModel,
    navigateToBack: () -> Unit,
    navigateToDetail: (pageName: String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // collectAsState recomposes the screen on every uiState emission, so a change of brand or of a
    // visibility flag redraws the theme and the modules.
    val viewState by viewModel.uiState.collectAsState()

    // The collector restarts only if the uiEvent instance changes, and it is cancelled when the
    // screen leaves composition, so events sent while it is off screen are not handled here.
    LaunchedEffect(key1 = viewModel.uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is IsgAuditViewEvent.NavigateToDetail -> {
                    navigateToDetail.invoke(event.pageName)
                }
            }
        }
    }

    // The brand from the state picks the theme, so every child below reads its colours and shapes
    // from this call.
    A101SOSTheme(
        brand = viewState.brand,
    ) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    title = stringResource(id = R.string.isg_audit_header),
                    navigationIcon = { SosNavigateBack(onClick = { navigateToBack.invoke() }) },
                    elevation = 0.dp
                )
            },
            content = {
                Content(
                    viewState = viewState,
                    onAuditStartClick = { navigateToDetail.invoke(it) }
                )
            }
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    viewState: IsgAuditViewState,
    onAuditStartClick: (pageName: String) -> Unit
) {
    // This scroll state is remembered here and only handed to the pager row's nested scroll
    // connection; it is not attached to the LazyColumn.
    val scrollState = rememberScrollState()
    // Remembering the pager state keeps the current page across recompositions, and its
    // currentPage drives the indicator.
    val pagerState = rememberPagerState()
    // The list is rebuilt on each recomposition; its entries are the keys IsgAuditStartRowItem
    // compares against "Store".
    val tabs = arrayListOf("Store", "WareHouse")

    LazyColumn(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
    ) {
        // When the flag is false, the header, description and pager are all left out of the list.
        if (viewState.isVisibleAuditStartModule) {
            item {
                IsgAuditHeader(
                    text = stringResource(id = R.string.isg_audit_start_header),
                    modifier = Modifier
                )
            }

            item {
                SosText(
                    text = stringResource(id = R.string.isg_audit_start_description)
                )
            }
            if (viewState.isVisibleAuditStartModule) {
                item {
                    IsgAuditStartPagerRow(data = tabs, pagerState = pagerState, scrollState = scrollState, onAuditStartClick = onAuditStartClick)
                }
            }
        }
        if (viewState.isVisibleHistoryModule) {
            item {
                IsgAuditHeader(
                    text = stringResource(id = R.string.isg_audit_history),
                    modifier = Modifier.padding(top = 24.dp).clickable {
                        // Tapping the history header reports the page name "Warehouse" through the
                        // same callback as the start buttons.
                        onAuditStartClick.invoke("Warehouse")
                    }
                )
            }

            item {
                // The history block takes no arguments and reads no state, so it always shows the
                // same two rows.
                IsgHistoryPreview()
            }
        }
    }
}

@Composable
fun IsgAuditHeader(
    text: String,
    modifier: Modifier
) {
    // The caller's modifier goes on the row, which is how the history header gets its top padding
    // and click handler.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = text,
            color = Color(0xFF788089),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_isg_audit_start_back),
            contentDescription = "",
            modifier = Modifier.size(28.dp)
        )

    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun IsgAuditStartPagerRow(data: ArrayList<String>, pagerState: PagerState, scrollState: ScrollState, onAuditStartClick:(pageName:  String) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Hands the upward scroll left over by the pager to the outer scroll state
        val nestedScrollConnection =
            remember {
                object : NestedScrollConnection {
                    /**
                     * Returning zero before the scroll leaves the whole delta to the pager, so the
                     * pager consumes first.
                     */
                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        return Offset.Zero
                    }

                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource
                    ): Offset {
                        // Positive leftover deltas are not forwarded and are reported as
                        // unconsumed.
                        if (available.y > 0)
                            return Offset.Zero
                        // dispatchRawDelta returns how much the scroll state actually took; for
                        // example, with available.y = -30 and room for only 10, it returns 10, the
                        // method reports Offset(0, -10), and the remaining -20 stays with the
                        // parent.
                        val newOffset = scrollState.dispatchRawDelta(-available.y)
                        return Offset(0f, -newOffset)
                    }


                }
            }

        // With the two keys in the list, the pager has two pages; each page gets the callback, so
        // its button reports its own key.
        HorizontalPager(
            count = data.size.orZero(),
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection),
            itemSpacing = 16.dp
        ) { index ->
            IsgAuditStartRowItem(Modifier, data[index], onClick = onAuditStartClick)
        }


        // The indicator uses the same list size as the pager, and it tracks pagerState.currentPage
        // as the pager moves.
        SosPagePageIndicator(
            totalPages = data.size,
            currentPage = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )

    }
}

@Composable
private fun IsgAuditStartRowItem(modifier: Modifier, isgAuditStartScreens: String, onClick:(pageName: String) -> Unit) {
    // The match is exact and case-sensitive, so any key other than "Store", such as "WareHouse",
    // gets the warehouse title, description, icon and button label.
    val pagerTitle = if (isgAuditStartScreens == "Store") {
        stringResource(id = R.string.isg_audit_start_store_title)
    } else {
        stringResource(id = R.string.isg_audit_start_warehouse_title)
    }
    val pagerDescription = if (isgAuditStartScreens == "Store") {
        stringResource(id = R.string.isg_audit_start_store_description)
    } else {
        stringResource(id = R.string.isg_audit_start_warehouse_description)
    }
    val pagerPainter = if (isgAuditStartScreens == "Store") {
        painterResource(id = R.drawable.ic_isg_audit_start_store)
    } else {
        painterResource(id = R.drawable.ic_isg_audit_start_warehous)
    }
    val bottomText = if (isgAuditStartScreens == "Store") {
        stringResource(id = R.string.isg_audit_store_selection)
    } else {
        stringResource(id = R.string.isg_audit_warehouse_selection)
    }

    // The card has a fixed height of 193dp, drawn with the border before the clip and the inner
    // padding applied last, so text that is too long is cut off or shortened with an ellipsis
    // rather than growing the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(193.dp)
            .border(1.dp, Color(0xFFE5E7E9), MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = pagerPainter,
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
            )
            SosText(
                text = pagerTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.8f)
                    .padding(start = 12.dp, end = 8.dp),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        SosText(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            text = pagerDescription,
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis
        )

        // fillMaxSize here takes the card height left below the description, which lets BottomEnd
        // place the button in the card's lower right corner.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            SosText(
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp)
                    .align(Alignment.BottomEnd)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colors.primary)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clickable { onClick(isgAuditStartScreens) },
                text = bottomText,
                color = Color.White,
                fontSize = 12.sp,
                style = MaterialTheme.typography.body2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Renders the Store card on a white background with a click handler that does nothing.
 */
@Composable
@Preview("IsgAuditStartPagerRowItem")
private fun IsgAuditStartRowItemPreview(
) {
    A101SOSTheme {
        IsgAuditStartRowItem(
            modifier = Modifier.background(Color.White),
            "Store"
        ) {}
    }
}

@Composable
private fun IsgHistoryPreview() {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Row {
            Image(painter = painterResource(id = R.drawable.ic_refund_process), contentDescription = "")
            // Padding on an empty Spacer gives it 8dp on each side, a 16dp gap between the icon
            // and the text column.
            Spacer(modifier = Modifier.padding(8.dp))
            Column {
                SosText(
                    text = "Tamamlanan Denetimler",
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2
                )
                Spacer(modifier = Modifier.padding(8.dp))
                // The divider sits under the first row's label and fills that column's width.
                SosDivider(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Spacer(modifier = Modifier.padding(8.dp))
        Row {
            // The second row repeats the first row's layout but has no divider under its label.
            Image(painter = painterResource(id = R.drawable.ic_isg_last_10), contentDescription = "")
            Spacer(modifier = Modifier.padding(8.dp))
            Column {
                SosText(
                    text = "En Yüksek Puanlı Son 10 Denetim",
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/*
 * Builds the audit start screen. It reads view state and one-shot events from a Hilt-provided view
 * model and sends navigation events to the caller. It renders a scaffold whose lazy list shows a
 * header, a spacer and a horizontal pager of start cards with a page indicator, but only while the
 * start module is flagged visible. Each card's button and each NavigateToDetail event reach the
 * same navigateToDetail callback, always as form id first and title second. A nested scroll
 * connection passes the pager's leftover upward drag to a scroll state that Content owns and
 * remembers.
 */
package com.a101.sys.features.screen.btsaudit

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.a101.sys.R
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

/**
 * Lays out the header text followed by a 28dp icon, centred vertically in one row. The caller's
 * modifier applies to the row only, not to the text or icon.
 */
@Composable
private fun BtsAuditHeader(text: String, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        SosText(
            text = text,
            color = Color(0xFF788089),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_isg_audit_start_back),
            contentDescription = "",
            modifier = Modifier.size(28.dp),
        )
    }
}

/**
 * Navigation to a detail page can start from two places: a NavigateToDetail event emitted by the
 * view model, or a card button click passed up through Content. Both call navigateToDetail with
 * the same argument order.
 */
@Composable
fun BtsAuditScreen(
    viewModel: BtsAuditViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToDetail: (String, String) -> Unit
) {
    // Each new uiState value triggers a recomposition with the latest state.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val uiEvent = viewModel.uiEvent

    // Keyed on the uiEvent flow instance, so collection starts once and restarts only if a
    // different flow object is returned. It is cancelled when the screen leaves composition, and
    // every event type other than NavigateToDetail is dropped.
    LaunchedEffect(uiEvent) {
        viewModel.uiEvent.collect {
            when (it) {
                is BtsAuditViewEvent.NavigateToDetail -> navigateToDetail(it.formId, it.formTitle)
                else -> Unit
            }
        }
    }

    A101SosScaffold(
        modifier = Modifier.fillMaxWidth(),
        scaffoldState = scaffoldState,
        topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.bts_audit_header),
                centerTitle = false,
                navigationIcon = { SosNavigateBack(onClick = { navigateToBack() }) },
                elevation = 0.dp,
            )
        },
        content = {
            Content(
                viewState = viewState,
                onSelectStoreClick = { pageId, title -> navigateToDetail(pageId, title) },
            )
        },
    )
}

/**
 * Shows one card per entry of data in a swipeable pager, with an indicator below that follows
 * pagerState.currentPage.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun BtsAuditStartPagerRow(
    data: List<BtsAuditStartScreens>,
    pagerState: PagerState,
    scrollState: ScrollState,
    onAuditStartClick: (String, String) -> Unit,
) {
    // Hands the vertical scroll left over by the pager to the outer scroll state.
    val nestedScrollConnection = remember {
        // Remembered without keys, so the object keeps the scrollState from the first composition.
        // This holds only because Content remembers that state and passes the same instance each
        // time.
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Leftover downward movement (positive y) is left unconsumed. Leftover upward
                // movement is flipped in sign and fed to scrollState, and the amount it actually
                // moved is reported back as consumed. Example: available.y = -30 with 10px of room
                // left gives dispatchRawDelta(30) = 10, so this returns (0, -10) and -20 stays
                // with the parent.
                return if (available.y > 0) Offset.Zero
                else Offset(x = 0f, y = -scrollState.dispatchRawDelta(-available.y))
            }

            /**
             * Returns zero so the pager always gets the first chance at each scroll before any
             * leftover is handled above.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return Offset.Zero
            }
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The page lambda indexes data[page], which stays in range because the count is taken from
        // the same list.
        HorizontalPager(
            count = data.size.orZero(),
            state = pagerState,
            itemSpacing = 16.dp,
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(connection = nestedScrollConnection),
        ) { page ->
            BtsAuditStartRowItem(
                modifier = Modifier,
                btsAuditStartScreens = data[page],
                onClick = onAuditStartClick,
            )
        }
        // Receives the total page count and the current page index, so the highlighted dot moves
        // as the pager changes page.
        SosPagePageIndicator(
            data.size,
            pagerState.currentPage,
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        )
    }
}

/**
 * Draws a fixed-height 193dp card showing an icon, title, subtitle, description and a
 * store-selection button that reports the card's formId and title.
 */
@Composable
private fun BtsAuditStartRowItem(
    modifier: Modifier,
    btsAuditStartScreens: BtsAuditStartScreens,
    onClick: (String, String) -> Unit,
) {
    // Resolved here because stringResource works only during composition. The clickable lambda
    // below runs outside composition and so uses this value.
    val title = stringResource(id = btsAuditStartScreens.title)
    // Order matters: the border is drawn on the full outline, clip keeps content inside the
    // rounded shape, and the last padding insets all children.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .height(193.dp)
                .border(1.dp, Color(0xFFE5E7E9), MaterialTheme.shapes.medium)
                .clip(MaterialTheme.shapes.medium)
                .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = btsAuditStartScreens.iconId),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
            )
            Column {
                SosText(
                    modifier = Modifier.padding(start = 12.dp, end = 8.dp),
                    text = stringResource(id = btsAuditStartScreens.title),
                    color = SosColors.pureBlue,
                    style = MaterialTheme.typography.body1,
                    overflow = TextOverflow.Clip,
                    maxLines = 2,
                )
                SosText(
                    modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 8.dp),
                    text = stringResource(id = btsAuditStartScreens.subTitle),
                    color = SosColors.secondaryGray,
                    style = MaterialTheme.typography.body2,
                    maxLines = 2,
                )
            }
        }
        SosText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = btsAuditStartScreens.description),
            style = MaterialTheme.typography.body2,
            maxLines = 2,
        )
        // fillMaxSize takes whatever height the 193dp card has left, so BottomEnd pins the button
        // to the card's lower right corner.
        Box(modifier = Modifier.fillMaxSize()) {
            // clip and background come before the inner padding, so the blue fills the padded
            // pill. clickable follows that padding, so only the area inside the 12/8dp inset
            // reacts to taps.
            SosText(
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp)
                    .align(Alignment.BottomEnd)
                    .clip(MaterialTheme.shapes.medium)
                    .background(SosColors.blue)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clickable { onClick(btsAuditStartScreens.formId, title) },
                text = stringResource(id = R.string.bts_audit_store_selection),
                color = Color.White,
                fontSize = 12.sp,
                style = MaterialTheme.typography.body2,
                maxLines = 2,
            )
        }
    }
}

/**
 * Shows an icon beside a column holding the completed-history title and a full-width divider. 8dp
 * padded spacers separate the icon from the column and the title from the divider.
 */
@Composable
private fun BtsHistoryPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        Row {
            Image(painter = painterResource(id = R.drawable.ic_refund_process), contentDescription = "")
            Spacer(modifier = Modifier.padding(8.dp))
            Column {
                SosText(
                    text = stringResource(id = R.string.bts_audit_history_completed_title),
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.body2,
                )
                Spacer(modifier = Modifier.padding(8.dp))
                SosDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Owns the scroll and pager states so they survive recomposition, then builds the lazy list from
 * the flags in viewState.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    viewState: BtsAuditViewState,
    onSelectStoreClick: (String, String) -> Unit,
) {
    val scrollState = rememberScrollState()
    val pagerState = rememberPagerState()
    // A null list becomes empty, which gives the pager zero pages and the indicator a size of 0.
    val tabs = viewState.auditStartScreens ?: emptyList()

    LazyColumn(
        modifier =
            Modifier.padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
    ) {
        // When this flag is false, no items are added and the list renders empty.
        if (viewState.isVisibleAuditStartModule) {
            item {
                BtsAuditHeader(
                    text = stringResource(id = R.string.bts_audit_header),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (viewState.isVisibleAuditStartModule) {
                item {
                    BtsAuditStartPagerRow(
                        data = tabs,
                        pagerState = pagerState,
                        scrollState = scrollState,
                        onAuditStartClick = onSelectStoreClick,
                    )
                }
            }
        }
    }
}

/*
 * Shows a Catom-branded audit start screen: it collects the view model's state and one-shot
 * events, wraps the content in a themed scaffold with a back-navigating top bar, and renders a
 * lazy list holding a header and a horizontal pager of start cards. A card's start button calls
 * navigateToDetail directly with the page id and title, and a NavigateToDetail event from the view
 * model reaches the same callback. Content creates the pager state and an outer scroll state and
 * passes both down. The pager's nested scroll connection sends leftover non-positive horizontal
 * scroll into that scroll state. The header and pager appear only while isVisibleAuditStartModule
 * is true.
 */
package com.a101.sys.features.screen.catomaudit

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.utils.extensions.orZero
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@Composable
fun CatomAuditScreen(
    viewModel: CatomAuditViewModel,
    navigateToBack: () -> Unit,
    navigateToDetail: (String, String) -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    // The screen recomposes each time uiState emits, and Content reads the latest snapshot through
    // this delegate.
    val viewState by viewModel.uiState.collectAsState()
    val uiEvent = viewModel.uiEvent
    // Keyed on the event flow instance, so collection starts once and restarts only if the view
    // model exposes a different flow; events other than NavigateToDetail are dropped.
    LaunchedEffect(key1 = uiEvent) {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is CatomAuditViewEvent.NavigateToDetail -> {
                    navigateToDetail(event.pageId, event.formTitle)
                }

                else -> Unit
            }
        }
    }
    // Colors the whole subtree with the Catom brand, so MaterialTheme.colors.primary in the cards,
    // icon tint and start button comes from this brand.
    A101SOSTheme(brand = Brands.CATOM) {
        A101SosScaffold(modifier = Modifier.fillMaxSize(), topBar = {
            SosTopAppBar(
                title = stringResource(id = R.string.catom_audit_header),
                centerTitle = false,
                navigationIcon = {
                    SosNavigateBack { navigateToBack() }
                },
                elevation = 0.dp
            )
        }, content = {
            Content(
                viewState
            ) { pageId, title ->
                navigateToDetail(pageId, title)
            }
        }, scaffoldState = scaffoldState
        )
    }
}

/**
 * Stacks the pager of start cards above a page indicator, and both take their count from the same
 * list so the dots match the pages.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CatomAuditStartPagerRow(
    data: List<CatomAuditStartScreens>,
    pagerState: PagerState,
    scrollState: ScrollState,
    onAuditStartClick: (pageId: String, formTitle: String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Hands the scroll left over by the pager to the outer scroll state
        val connection = remember {
            // Remembered so the same connection object is kept across recompositions instead of
            // being rebuilt on each pass.
            object : NestedScrollConnection {
                /**
                 * Returns zero so the pager always consumes a scroll first, and only what it
                 * leaves over reaches onPostScroll.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    return Offset.Zero
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Positive horizontal leftovers are ignored. For available.x = -30,
                    // dispatchRawDelta(30) runs, and if the scroll state takes all 30, the method
                    // returns Offset(0, -30), reporting that amount in the y component.
                    return if (available.x > 0) {
                        Offset.Zero
                    } else Offset(0f, -scrollState.dispatchRawDelta(-(available.x)))
                }
            }
        }
        // Each page renders data[page], so page indices stay within the list because the pager
        // count is the list size.
        HorizontalPager(
            count = data.size.orZero(),
            state = pagerState,
            itemSpacing = 16.dp,
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(connection), content = { page ->
                val screens = data[page]
                CatomAuditStartRowItem(
                    modifier = Modifier,
                    screens,
                    onAuditStartClick
                )
            })
        // Follows pagerState.currentPage, which the pager updates as the user swipes, so the
        // highlighted dot tracks the visible card.
        SosPagePageIndicator(
            totalPages = data.size,
            currentPage = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, end = 16.dp, top = 8.dp)
        )
    }
}

@Composable
private fun CatomAuditStartRowItem(
    modifier: Modifier,
    catomAuditStartScreens: CatomAuditStartScreens,
    onClick: (pageId: String, formTitle: String) -> Unit
) {
    // Fixed 193dp height, so the button box below fills whatever the texts leave; the border is
    // drawn before clip and padding so it follows the medium shape's outline.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(193.dp)
            .border(1.dp, Color(0xFFE5E7E9), MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // SrcIn keeps the drawable's alpha but replaces its color with the brand primary, so
            // any icon renders as a single-color silhouette.
            val colorFilter = ColorFilter.tint(MaterialTheme.colors.primary, BlendMode.SrcIn)
            Image(
                painter = painterResource(id = catomAuditStartScreens.iconId),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                colorFilter = colorFilter
                )
            Column {
                SosText(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        end = 8.dp
                    ),
                    text = stringResource(id = catomAuditStartScreens.title),
                    color = MaterialTheme.colors.primary,
                    maxLines = 2,
                    style = MaterialTheme.typography.body1
                )
                SosText(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        end = 8.dp,
                        top = 4.dp
                    ),
                    text = stringResource(id = catomAuditStartScreens.subTitle),
                    color = SosColors.secondaryGray,
                    maxLines = 2,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // Limited to two lines so long descriptions cannot push the start button out of the
        // fixed-height card.
        SosText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = catomAuditStartScreens.description),
            maxLines = 2,
            style = MaterialTheme.typography.body2
        )
        // fillMaxSize takes the card's remaining height, which lets BottomEnd place the button at
        // the card's bottom-right corner.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Resolved here because stringResource is composable and cannot be called inside the
            // clickable lambda; the click passes this title along with the page id.
            val title = stringResource(id = catomAuditStartScreens.title)
            // Modifier order matters: the first padding is an outer margin, and the background
            // fills the area inside it. Because the second padding comes before clickable, the tap
            // area is only the text bounds inside the 12dp by 8dp colored padding.
            SosText(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        end = 8.dp
                    )
                    .align(Alignment.BottomEnd)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colors.primary)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clickable {
                        onClick(catomAuditStartScreens.pageId, title)
                    },
                text = stringResource(id = catomAuditStartScreens.startButton),
                style = MaterialTheme.typography.body2,
                color = Color.White,
                fontSize = 12.sp,
                maxLines = 2
            )
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun Content(
    viewState: CatomAuditViewState,
    onAuditStartClick: (String, String) -> Unit
) {
    // Both states are remembered outside the LazyColumn, so the pager's page position outlives the
    // item's composition when it scrolls off-screen and back.
    val scrollState = rememberScrollState()
    val pagerState = rememberPagerState()
    // A null list becomes empty, which gives the pager zero pages and the indicator zero dots.
    val tabs = viewState.auditStartScreens.orEmpty()
    LazyColumn(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 8.dp),
    ) {
        // When false, no items are added and the list renders empty below the top bar.
        if (viewState.isVisibleAuditStartModule) {
            item {
                CatomAuditHeader(
                    text = stringResource(id = R.string.catom_audit_header),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            item {
                CatomAuditStartPagerRow(tabs, pagerState, scrollState, onAuditStartClick)
            }
        }
    }
}

/**
 * Shows a gray label followed by a 28dp icon, laid out left to right and centered vertically.
 */
@Composable
fun CatomAuditHeader(text: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SosText(
            text = text,
            color = Color(0xFF788089),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        // The empty contentDescription means accessibility services get no text for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_isg_audit_start_back),
            contentDescription = "",
            modifier = Modifier.size(28.dp),
        )
    }
}

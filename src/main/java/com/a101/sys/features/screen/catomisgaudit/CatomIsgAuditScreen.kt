/*
 * Builds the audit start screen: a scaffold themed with Brands.CATOM, a top bar with a back
 * button, and a lazy list that shows a horizontal pager of start cards with a page indicator when
 * the view state allows it. The navigateToDetail callback is reached in two ways: a view model
 * NavigateToDetail event, or a tap on a card's start button passed down through Content and the
 * pager row. Content remembers the pager and scroll states and hands them to the pager row. The
 * pager row's nested scroll connection passes leftover upward drag into that scroll state.
 */
package com.a101.sys.features.screen.catomisgaudit

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.a101.sys.R
import com.a101.sys.domain.usecase.brand.Brands
import com.a101.sys.features.component.A101SosScaffold
import com.a101.sys.features.component.SosNavigateBack
import com.a101.sys.features.component.SosPagePageIndicator
import com.a101.sys.features.component.SosSpacerH
import com.a101.sys.features.component.SosText
import com.a101.sys.features.component.SosTopAppBar
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.orZero

@Composable
fun CatomIsgAuditScreen(
    viewModel: CatomIsgAuditViewModel,
    navigateToBack: () -> Unit,
    navigateToDetail: (formId: Int, title: String) -> Unit
) {
    // collectAsState turns the view model's uiState into Compose state, so each new view state
    // recomposes Content with the latest values.
    val viewState by viewModel.uiState.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val viewEvent = viewModel.uiEvent

    // The effect is keyed on the event flow, so collection starts once and restarts only if
    // uiEvent yields a different instance; it is cancelled when this screen leaves composition.
    LaunchedEffect(
        key1 = viewEvent
    ) {
        // collect suspends for as long as the effect runs, handling events one at a time in
        // emission order.
        viewEvent.collect { event ->
            when (event) {
                is CatomIsgAuditViewEvent.NavigateToDetail -> {
                    navigateToDetail(event.formId, event.formTitle)
                }
            }
        }
    }

    // Everything inside this theme, including the cards that read MaterialTheme colors and shapes,
    // is composed under Brands.CATOM.
    A101SOSTheme(brand = Brands.CATOM) {
        A101SosScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            topBar = {
                SosTopAppBar(
                    navigationIcon = {
                        SosNavigateBack { navigateToBack() }
                    },
                    title = stringResource(R.string.isg_audit_header),
                    centerTitle = false,
                    elevation = 0.dp
                )
            },
            content = {
                Content(
                    state = viewState,
                    onAuditStartClick = { formId, title -> navigateToDetail(formId, title) }
                )
            }
        )
    }
}

/**
 * Shows one page per list element, with an indicator underneath that follows the pager's current
 * page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun CatomIsgAuditStartPagerRow(
    list: List<CatomIsgAuditStartScreens>,
    pagerState: PagerState,
    scrollState: ScrollState,
    onAuditStartClick: (formId: Int, title: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Hands vertical scroll that is left over after the pager (unless positive) to scrollState
        val nestedScrollConnection = remember {
            // Because this object is remembered without keys, it keeps the scrollState captured on
            // first composition even if a different one is passed later.
            object : NestedScrollConnection {
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // A positive leftover (dragging down) is returned unconsumed so the parent can
                    // handle it. A negative leftover is negated into a forward delta for
                    // scrollState. Example: available.y = -30 and scrollState can move only 10
                    // more, so dispatchRawDelta(30) returns 10 and this reports (0, -10), leaving
                    // 20 for the parent.
                    return if (available.y > 0) {
                        Offset.Zero
                    } else {
                        Offset(x = 0f, y = -scrollState.dispatchRawDelta(-available.y))
                    }
                }

                /**
                 * Consuming nothing before the scroll lets the pager claim each delta first.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
            }
        }

        // Page positions run from 0 until list.size, so list[pos] stays in range.
        HorizontalPager(
            count = list.size.orZero(),
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection),
            itemSpacing = 16.dp,
        ) { pos ->
            CatomIsgAuditStartRowItem(
                catomIsgAuditStartScreens = list[pos],
                modifier = Modifier,
                onClick = onAuditStartClick
            )
        }

        // totalPages uses the same list size as the pager count, so indicator dots and page
        // indices line up; currentPage changes as the pager settles on another page.
        SosPagePageIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            totalPages = list.size,
            currentPage = pagerState.currentPage
        )
    }
}

/**
 * Draws a fixed 193dp card: icon and titles on top, a description, and a start button pinned to
 * the bottom right.
 */
@Composable
fun CatomIsgAuditStartRowItem(
    modifier: Modifier,
    catomIsgAuditStartScreens: CatomIsgAuditStartScreens,
    onClick: (formId: Int, title: String) -> Unit,
) {
    // The border is drawn before clip and padding, so it follows the medium shape on the outer
    // edge while the padding insets all content inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(193.dp)
            .border(width = 1.dp, color = Color(0xFFE5E7E9), shape = MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = catomIsgAuditStartScreens.iconId),
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
            )

            // The title is limited to one line, but the subtitle and description have no maxLines
            // and may wrap; the fixed card height bounds them.
            Column {
                SosText(
                    text = stringResource(id = catomIsgAuditStartScreens.title),
                    modifier = Modifier.padding(
                        start = 12.dp,
                        end = 8.dp
                    ),
                    color = MaterialTheme.colors.primary,
                    style = MaterialTheme.typography.body1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                SosText(
                    text = stringResource(id = catomIsgAuditStartScreens.subTitle),
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 4.dp,
                        end = 8.dp
                    ),
                    color = SosColors.secondaryGray,
                    style = MaterialTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        SosText(
            text = stringResource(id = catomIsgAuditStartScreens.description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis
        )

        // fillMaxSize here takes whatever height the 193dp card has left, so BottomEnd places the
        // button in the card's bottom-right corner.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // stringResource is composable and cannot run inside the clickable lambda, so the
            // title is resolved here and the resolved string is captured.
            val title = stringResource(id = catomIsgAuditStartScreens.title)
            val startButton = stringResource(id = catomIsgAuditStartScreens.startButton)

            // In order: the first padding acts as a margin, clip and background form the coloured
            // pill, and the inner padding insets the text. clickable comes last, so the tap area
            // is the text region inside that inner padding.
            SosText(
                text = startButton,
                modifier = Modifier
                    .padding(start = 12.dp, end = 8.dp)
                    .align(Alignment.BottomEnd)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colors.primary)
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .clickable {
                        // This is the same callback Content received as onAuditStartClick, so a
                        // tap goes straight to navigateToDetail without passing through the view
                        // model.
                        onClick
                            .invoke(
                                catomIsgAuditStartScreens.formId,
                                title
                            )
                    },
                color = Color.White,
                fontSize = 12.sp,
                style = MaterialTheme.typography.body2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Builds the scrollable body and owns the pager and scroll states that the pager row uses.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    state: CatomIsgAuditViewState,
    onAuditStartClick: (formId: Int, title: String) -> Unit
) {
    // Both states are remembered here, so the current page and scroll offset survive
    // recompositions caused by new view states.
    val scrollState = rememberScrollState()
    val pagerState: PagerState = rememberPagerState()
    // A new copy of auditStartScreens is made on every recomposition; the pager row only reads it
    // by size and index.
    val tabs = ArrayList<CatomIsgAuditStartScreens>(state.auditStartScreens)

    LazyColumn(
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // When the module is hidden, the LazyColumn has no items and shows nothing below the top
        // bar.
        if (state.isVisibleAuditStartModule) {
            // The two spacers add 14 + 8 = 22dp above the pager, on top of the column's 8dp top
            // padding.
            item { SosSpacerH(size = 14.dp) }

            item { SosSpacerH(size = 8.dp) }

            // The whole pager and its indicator form a single lazy item.
            item {
                CatomIsgAuditStartPagerRow(
                    list = tabs,
                    pagerState = pagerState,
                    scrollState = scrollState,
                    onAuditStartClick = onAuditStartClick
                )
            }
        }
    }
}

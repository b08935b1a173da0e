/*
 * Draws one tab per page title and keeps tab selection in step with a pager state. A tab shows as
 * selected when the pager's current page equals its index. Clicking a tab animates the pager to
 * that page inside the supplied scope. The remembered instance can be passed as a tab row's
 * content lambda.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun rememberWorkOrderDetailPagerTabs(
    pages: List<String>,
    pagerState: PagerState,
    scope: CoroutineScope
) = remember(pages, pagerState, scope) {
    WorkOrderDetailPagerTabs(pages, pagerState, scope)
}

internal class WorkOrderDetailPagerTabs(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Tab order follows list order, so index 0 maps to pager page 0; with pages ["A", "B"],
        // clicking B scrolls to page 1.
        pages.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // animateScrollToPage suspends, so the click handler launches a coroutine
                        // for it.
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    Text(
                        title,
                        color = MaterialTheme.colors.onSurface
                    )
                },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.secondary
            )
        }
    }
}

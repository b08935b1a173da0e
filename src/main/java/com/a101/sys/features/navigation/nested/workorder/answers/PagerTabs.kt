/*
 * Emits one tab for each page title. The tab whose index matches the pager's current page is
 * marked selected, and a click animates the pager to that tab's page. Because the PagerState is
 * shared with the pager, the selection follows both swipes and clicks.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.MaterialTheme
import com.google.accompanist.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.material.Tab
import androidx.compose.material.Text
import com.google.accompanist.pager.ExperimentalPagerApi

@OptIn(ExperimentalPagerApi::class)
internal class PagerTabs @OptIn(ExperimentalPagerApi::class) constructor(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke() {
        var indexHolder = 0
        for (next in pages) {
            // Each tab takes its own val index, so each onClick lambda scrolls to its own page.
            // For example, with three titles the indexes are 0, 1 and 2.
            val index = indexHolder++
            val item = next

            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text = item, color = MaterialTheme.colors.onSurface) },
                selectedContentColor = MaterialTheme.colors.primary,
                unselectedContentColor = MaterialTheme.colors.secondary
            )
        }
    }
}

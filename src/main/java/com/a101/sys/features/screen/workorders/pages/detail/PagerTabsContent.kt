/*
 * Composable content, passable as @Composable () -> Unit, that draws one tab per page title and
 * ties tab selection to the pager state.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerTabsContent(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A tab is selected when the pager's current page equals its index. A click starts an
        // animated scroll in the given scope, because animateScrollToPage suspends and an onClick
        // callback cannot.
        pages.forEachIndexed { index, page ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier,
                text = { Text(text = page, color = MaterialTheme.colorScheme.onSurface) },
                selectedContentColor = MaterialTheme.colorScheme.primary,
                unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }

}

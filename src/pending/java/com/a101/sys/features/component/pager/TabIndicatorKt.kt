/*
 * Places a tab-row indicator under the tab of the pager's current page. When enabled, it slides
 * the indicator toward the target page's tab as the page offset changes.
 */
package com.a101.sys.features.component.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import kotlin.math.abs
import kotlin.math.max

fun Modifier.pagerTabIndicatorOffset(
    pagerState: PagedListState,
    tabPositions: List<TabPosition>,
    drawOffsetEnabled: Boolean = false
): Modifier = composed {
    // With no pages there is nothing to track, so the modifier comes back unchanged.
    if (pagerState.pageCount == 0) {
        return@composed this
    }

    // The page index is clamped to the last tab, so a page beyond the tab list still maps to a
    // tab.
    val currentTabPosition = tabPositions[minOf(tabPositions.lastIndex, pagerState.currentPage)]
    val previousTabPosition = tabPositions.getOrNull(pagerState.targetPage)

    val indicatorWidth: Dp
    val indicatorOffset: Dp

    if (previousTabPosition != null && drawOffsetEnabled) {
        val scrollPageDelta = abs(pagerState.targetPage - pagerState.currentPage)
        // The offset is split across the pages being crossed; going from page 1 to page 3 with
        // offset 0.5 gives 0.5 / 2 = 0.25 as the interpolation fraction.
        val positionOffset = abs(pagerState.currentPageOffset / max(scrollPageDelta, 1))

        indicatorOffset = lerp(currentTabPosition.left, previousTabPosition.left, positionOffset)
        // The absolute value keeps the width from being negative.
        indicatorWidth = lerp(currentTabPosition.width, previousTabPosition.width, positionOffset).absoluteValue
    } else {
        indicatorOffset = currentTabPosition.left
        indicatorWidth = currentTabPosition.width
    }

    this
        .fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(indicatorWidth)
}

private val Dp.absoluteValue: Dp
    get() = Dp(abs(value))

/*
 * Supplies a tab row indicator that follows the pager. pagerTabIndicatorOffset places and sizes
 * the indicator from the tab positions and the pager's current scroll, so it slides between tabs
 * while the user swipes.
 */
package com.a101.sys.features.screen.workorders.detail

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@Composable
internal fun rememberWorkOrderDetailTabIndicator(pagerState: PagerState) = remember(pagerState) {
    WorkOrderDetailTabIndicator(pagerState)
}

/**
 * The instance is recreated only when the pager state changes; the tab positions arrive with each
 * call from the tab row.
 */
internal class WorkOrderDetailTabIndicator(private val pagerState: PagerState) :
    (
        @Composable (List<TabPosition>) -> Unit
    ) {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            color = MaterialTheme.colors.primary
        )
    }
}

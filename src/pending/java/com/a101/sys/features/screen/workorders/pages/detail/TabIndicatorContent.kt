package com.a101.sys.features.screen.workorders.pages.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TabIndicatorContent(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // The indicator position comes from pagerState together with tabPositions, so it moves
        // with the pager. tabPositions must list the tabs in the same order as the pager's pages.
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.pagerTabIndicatorOffset(
                pagerState = pagerState,
                tabPositions = tabPositions
            ),
            color = MaterialTheme.colorScheme.primary,
            height = 3.dp
        )
    }
}

/*
 * Composable lambda used as a tab row's indicator. It draws the standard Material indicator and
 * positions it with Accompanist's pagerTabIndicatorOffset, using the pager state and the tab
 * positions that the row supplies. The indicator therefore follows the pager's current page and
 * scroll offset.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset

import androidx.compose.material.Colors
import androidx.compose.material.TabPosition
import com.google.accompanist.pager.PagerState




private class TabIndicatorContent(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {
    /**
     * The opt-in is needed because the Accompanist pager offset modifier is marked experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // The color is read from the theme's onSurface at composition, so it follows the active
        // theme.
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            color = MaterialTheme.colors.onSurface
        )
    }
}

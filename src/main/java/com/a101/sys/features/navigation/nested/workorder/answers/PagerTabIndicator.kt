/*
 * Draws the tab row's underline so that it follows the pager. The class is a composable function
 * of the tab positions, so an instance can be passed wherever a tab row expects its indicator
 * lambda.
 */
package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.pagerTabIndicatorOffset

import androidx.compose.material.MaterialTheme
import com.google.accompanist.pager.PagerState
import androidx.compose.material.TabRowDefaults
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.material.TabPosition

@OptIn(ExperimentalPagerApi::class)
internal class PagerTabIndicator(
    private val pagerState: PagerState
) : @Composable (List<TabPosition>) -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // pagerTabIndicatorOffset places and sizes the indicator from the pager's current page and
        // scroll offset, so it slides between tabs during a swipe instead of jumping.
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            color = MaterialTheme.colors.primary
        )
    }
}

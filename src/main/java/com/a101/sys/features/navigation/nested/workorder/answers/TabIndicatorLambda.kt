package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset

import androidx.compose.material.Colors
import androidx.compose.material.TabPosition
import com.google.accompanist.pager.PagerState




/**
 * Lambda function for configuring the tab row indicator.
 * 
 * Draws the tab row indicator at the position of the pager's current page.
 * 
 * @property pagerState The pager state whose current page the indicator follows
 */
internal class TabIndicatorLambda(private val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            color = MaterialTheme.colors.onSurface
        )
    }
}

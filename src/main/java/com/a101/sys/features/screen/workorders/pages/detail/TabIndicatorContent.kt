/*
 * Draws the underline indicator of a tab row driven by an Accompanist pager, using Material (not
 * Material3) colors.
 */
package com.a101.sys.features.screen.workorders.pages.detail

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabIndicatorContent(pagerState: PagerState, tabPositions: List<TabPosition>) {
        // pagerTabIndicatorOffset sets the 3 dp indicator's position and width from the pager's
        // position across tabPositions, so the indicator follows swipes between tabs.
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(
                pagerState = pagerState,
                tabPositions = tabPositions
            ),
            color = MaterialTheme.colors.primary,
            height = 3.dp
        )
    }

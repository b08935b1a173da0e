package com.a101.sys.features.navigation.nested.workorder.answers

import androidx.compose.material.Colors
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer
import com.google.accompanist.pager.PagerState
import n1.o8
import n1.r0_2

import r1.o_2

import rc.r1_2


/**
 * Lambda function for configuring the tab row indicator.
 * 
 * Draws the tab row indicator at the position of the pager's current page.
 * 
 * @property pagerState The pager state whose current page the indicator follows
 */
internal class TabIndicatorLambda(private val pagerState: PagerState) : (List<TabPosition>, Composer, Int) -> Unit {

    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // The indicator color is read through g() on the r0_2.a lookup, the same accessor
        // PagerTabsContent uses for the selected content color.
        o8.b(
            r1_2.v(pagerState, tabPositions),
            ((composer as o_2).l(r0_2.a) as Colors).g(),
            3,
            composer,
            48,
            0
        )
    }

}

package com.a101.sys.features.navigation.nested.workorder.landing

import androidx.compose.material.Colors
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composer
import com.google.accompanist.pager.PagerState
import n1.o8
import n1.r0_2


import rc.r1_2


private class TabIndicatorContent(private val pagerState: PagerState) : (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, changed: Int) {
        // The indicator is placed from pagerState together with tabPositions, and its colour is
        // read from the composition.
        o8.a.b(
            r1_2.v(pagerState, tabPositions),
            (composer.l(r0_2.a) as Colors).g(),
            3,
            composer,
            48,
            0
        )
    }
}

package com.a101.sys.features.navigation.nested.workorder.answers

import kotlin.jvm.functions.Function3
import n0.LocalColors
import n0.TabPosition
import n0.TabRowDefaults
import n6.PagerTabIndicators
import t5.ExperimentalPagerApi
import t5.PagerState
import u0.Composer

/**
 * Draws the tab underline for the work order pager. The line moves with the pager state rather
 * than with a separate selected-index value.
 */
@OptIn(ExperimentalPagerApi::class)
internal class PagerTabIndicator(
    private val pagerState: PagerState
) : Function3<List<TabPosition>, Composer?, Int, Unit> {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer?,
        unused: Int
    ) {
        // The offset is worked out from the pager state against the given tab positions.
        val indicatorModifier = PagerTabIndicators.pagerTabIndicatorOffset(
            pagerState = pagerState,
            tabPositions = tabPositions
        )
        TabRowDefaults.Indicator(
            modifier = indicatorModifier,
            color = LocalColors.current.primary
        )
    }
}

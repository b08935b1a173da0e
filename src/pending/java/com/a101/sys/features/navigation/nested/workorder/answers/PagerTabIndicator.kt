package com.a101.sys.features.navigation.nested.workorder.answers

import kotlin.jvm.functions.Function3
import androidx.compose.material.MaterialTheme
import com.google.accompanist.pager.PagerState
import androidx.compose.material.TabRowDefaults
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.runtime.Composer
import androidx.compose.material.TabPosition
import n6.PagerTabIndicators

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
            color = MaterialTheme.colors.primary
        )
    }
}

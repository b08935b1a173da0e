package com.a101.sys.features.navigation.nested.workorder.answers

import n1.m8
import n1.o8
import n1.q0_2
import n1.r0_2

import r1.k_2
import r1.o_2

import rc.r1_2

import ya.q_2

/**
 * Lambda function for configuring the tab row indicator.
 * 
 * Draws the tab row indicator at the position of the pager's current page.
 * 
 * @property pagerState The pager state whose current page the indicator follows
 */
internal class TabIndicatorLambda(private val pagerState: q_2) : (List<m8>, k_2, Int) -> Unit {

    override fun invoke(tabPositions: List<m8>, composer: k_2, changed: Int) {
        // The indicator color is read through g() on the r0_2.a lookup, the same accessor
        // PagerTabsContent uses for the selected content color.
        o8.b(
            r1_2.v(pagerState, tabPositions),
            ((composer as o_2).l(r0_2.a) as q0_2).g(),
            3,
            composer,
            48,
            0
        )
    }

}

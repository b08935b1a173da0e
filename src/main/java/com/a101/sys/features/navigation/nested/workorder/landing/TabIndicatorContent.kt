package com.a101.sys.features.navigation.nested.workorder.landing

import n1.m8
import n1.o8
import n1.q0_2
import n1.r0_2

import r1.k_2

import rc.r1_2

import ya.q_2

private class TabIndicatorContent(private val pagerState: q_2) : (List<m8>, k_2, Int) -> Unit {
    override fun invoke(tabPositions: List<m8>, composer: k_2, changed: Int) {
        // The indicator is placed from pagerState together with tabPositions, and its colour is
        // read from the composition.
        o8.a.b(
            r1_2.v(pagerState, tabPositions),
            (composer.l(r0_2.a) as q0_2).g(),
            3,
            composer,
            48,
            0
        )
    }
}

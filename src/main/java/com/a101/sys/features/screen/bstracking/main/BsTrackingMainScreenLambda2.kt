package com.a101.sys.features.screen.bstracking.main

import A0.o_2
import A0.t_2
import I0.d_2
import l0.t0_2

/**
 * Empty actions slot of the tracking screen's top bar.
 */
internal object BsTrackingMainScreenLambda2 : (t0_2, o_2, Int) -> Unit {
    /**
     * Draws nothing, and p1 is never read. For example, p3 = 48 and 0x51 gives 16, so it may skip.
     */
    override fun invoke(p1: t0_2, p2: o_2, p3: Int) {
        // Nothing changed since the last composition: skip the group.
        if ((p3 and 0x51) == 16) {
            val composer = p2 as t_2
            if (composer.E()) {
                composer.S()
            }
        }
    }
}

internal val bsTrackingMainScreenActions = d_2(1492883245, BsTrackingMainScreenLambda2, false)

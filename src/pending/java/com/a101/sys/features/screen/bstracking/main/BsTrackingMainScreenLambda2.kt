package com.a101.sys.features.screen.bstracking.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import A0.t_2
import I0.d_2

/**
 * Empty actions slot of the tracking screen's top bar.
 */
internal object BsTrackingMainScreenLambda2 : (RowScope, Composer, Int) -> Unit {
    /**
     * Draws nothing, and p1 is never read. For example, p3 = 48 and 0x51 gives 16, so it may skip.
     */
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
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

package com.a101.sys.features.screen.bstracking.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import A0.t_2
import I0.d_2
import com.a101.sys.R
import x6.y_2

/**
 * Navigation icon of the tracking screen's top bar: a left arrow.
 */
internal object BsTrackingMainScreenLambda1 : (Composer, Int) -> Unit {
    /**
     * Mask 0xb keeps bits 0, 1 and 3. For example, p2 = 6 gives 2 and may skip, while p2 = 3 gives
     * 3 and draws.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed since the last composition: skip the group.
        if ((p2 and 0xb) == 2) {
            // This cast runs only on the skip path. It throws ClassCastException if p1 is not a
            // t_2.
            val composer = p1 as t_2
            if (composer.E()) {
                composer.S()
                return
            }
        }
        y_2.b(
            painterResource(R.drawable.ic_arrow_left_black, p1, 8),
            null, null, null, null, p1, 48, 124
        )
    }
}

internal val bsTrackingMainScreenNavigationIcon = d_2(1535944352, BsTrackingMainScreenLambda1, false)

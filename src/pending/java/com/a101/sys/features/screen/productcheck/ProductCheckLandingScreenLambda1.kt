package com.a101.sys.features.screen.productcheck

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import A0.t_2
import com.a101.sys.R
import x6.y_2

// Draws the back arrow icon; skips when the composer reports nothing changed.
internal object ProductCheckLandingScreenLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Draws whenever the masked bits differ from 2; e.g. changed=3 gives 3 and 11 = 3, while
        // changed=2 gives 2 and falls through to E().
        if (((changed and 11) != 2) || !(composer as t_2).E()) {
            y_2.b(
                painterResource(R.drawable.ic_arrow_left_black, composer, 8),
                null,
                null,
                null,
                null,
                composer,
                48,
                0x7c,
            )
        } else {
            (composer as t_2).S()
        }
    }
}

package com.a101.sys.features.screen.workflow

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import A0.t_2
import I0.d_2
import com.a101.sys.R
import x6.y_2

@Suppress("ktlint:standard:function-naming")
internal val `lambda-1` =
    d_2(373267166, { composer: Composer, changed: Int ->
        // Skip drawing when the composer reports nothing has changed
        if ((changed and 0xb) == 2 && (composer as t_2).E()) {
            composer.S()
        } else {
            // Runs whenever the skip check fails, loading the left-arrow drawable through the
            // composer.
            y_2.b(painterResource(R.drawable.ic_arrow_left_black, composer, 8), null, null, null, null, composer, 48, 124)
        }
    }, false)

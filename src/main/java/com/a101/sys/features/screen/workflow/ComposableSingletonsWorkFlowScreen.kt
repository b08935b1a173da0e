package com.a101.sys.features.screen.workflow

import A0.o_2
import A0.t_2
import I0.d_2
import com.a101.sys.R
import x6.U3_2
import x6.y_2

@Suppress("ktlint:standard:function-naming")
internal val `lambda-1` =
    d_2(373267166, { composer: o_2, changed: Int ->
        // Skip drawing when the composer reports nothing has changed
        if ((changed and 0xb) == 2 && (composer as t_2).E()) {
            composer.S()
        } else {
            // Runs whenever the skip check fails, loading the left-arrow drawable through the
            // composer.
            y_2.b(U3_2.b(R.drawable.ic_arrow_left_black, composer, 8), null, null, null, null, composer, 48, 124)
        }
    }, false)

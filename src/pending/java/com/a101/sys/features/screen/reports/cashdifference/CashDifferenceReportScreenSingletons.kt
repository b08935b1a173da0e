package com.a101.sys.features.screen.reports.cashdifference

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import A0.t_2
import I0.d_2
import androidx.compose.foundation.layout.c_2
import com.a101.sys.AppResources
import w0.q1_2
import x6.y_2

object CashDifferenceReportScreenSingletons {
    internal val lambda1: (Composer, Int) -> Unit = d_2(
        -1473913070,
        content@{ composer: Composer, changed: Int ->
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as t_2
                if (composerImpl.E()) {
                    composerImpl.S()
                    return@content
                }
            }

            y_2.b(
                painterResource(AppResources.drawable.ic_qr_code, composer, 8),
                null,
                c_2.n(Modifier, 22),
                null,
                null,
                composer,
                432,
                120
            )
        },
        false
    )

    /**
     * lambda2 reads lambda1 while this object is initialised, so lambda1 must stay declared above
     * it. Moving it below would pass null as the content argument.
     */
    internal val lambda2: (RowScope, Composer, Int) -> Unit = d_2(
        -1875517650,
        content@{ _: RowScope, composer: Composer, changed: Int ->
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16) {
                val composerImpl = composer as t_2
                if (composerImpl.E()) {
                    composerImpl.S()
                    return@content
                }
            }

            // The first argument is an empty lambda, so invoking it has no effect. The icon
            // content comes from lambda1, shared rather than rebuilt on each call.
            q1_2.a(
                {
                },
                null,
                false,
                null,
                lambda1,
                composer,
                24582,
                14
            )
        },
        false
    )
}

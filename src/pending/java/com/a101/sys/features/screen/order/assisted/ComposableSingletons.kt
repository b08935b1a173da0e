package com.a101.sys.features.screen.order.assisted

import com.a101.sosv2.R
import gv.n_2
import j1.i_2
import q1.b_2
import androidx.compose.ui.res.painterResource
import kotlin.jvm.functions.Function2
import u0.p1_2

internal object `ComposableSingletons$AssistedOrderScreenKt`
{
    // Info icon content
    internal var lambda_1: Function2<i_2, Int, n_2> = b_2.c(
        -347637112,
        {
                composer: i_2, changed: Int ->
            if (((changed and 0b1011) != 0b0010) || !composer.t()) {
                p1_2.b(
                    painterResource(R.drawable.ic_info_small_blue, composer),
                    null, null, null, null, composer, 48, 124
                )
            } else {
                composer.y()
            }
        },
        false
    )
}

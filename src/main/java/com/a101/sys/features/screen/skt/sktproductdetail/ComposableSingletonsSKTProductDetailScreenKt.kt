/*
 * Supplies one reusable composable lambda, meant as a lazy list item, that only adds 70 dp of
 * empty vertical space.
 */
package com.a101.sys.features.screen.skt.sktproductdetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSKTProductDetailScreenKt {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(70.dp))
    }
}

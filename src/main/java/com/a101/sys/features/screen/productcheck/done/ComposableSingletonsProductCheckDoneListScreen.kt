/*
 * Declares two fixed vertical spacers for lazy list items, a 20 dp gap and a 60 dp gap, each built
 * once and reused.
 */
package com.a101.sys.features.screen.productcheck.done

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ObjectPropertyName")
internal val `lambda1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * The taller gap is three times the 20 dp one.
 */
@Suppress("ObjectPropertyName")
internal val `lambda2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(60.dp))
}

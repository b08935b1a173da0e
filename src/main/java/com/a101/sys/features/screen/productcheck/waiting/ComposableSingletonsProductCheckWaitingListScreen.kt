/*
 * Holds two fixed composable lambdas for lazy list items, each drawing only an empty vertical
 * Spacer, one 20 dp tall and one 60 dp tall, with no state shared between them.
 */
package com.a101.sys.features.screen.productcheck.waiting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsProductCheckWaitingListScreen {
    // List item spacers
    val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(20.dp))
    }
    /**
     * The taller gap, three times the 20 dp one above.
     */
    val `lambda-2`: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(60.dp))
    }
}

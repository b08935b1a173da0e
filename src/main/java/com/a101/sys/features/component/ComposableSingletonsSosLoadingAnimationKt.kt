/*
 * Holds one shared lambda that shows the loading_order_waiting string in the headlineSmall text
 * style.
 */
package com.a101.sys.features.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.a101.sys.R

internal object ComposableSingletonsSosLoadingAnimationKt {

    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
     * content, so it appears and disappears with that visibility state.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.loading_order_waiting),
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

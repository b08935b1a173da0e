/*
 * Keeps an empty composable lambda and one that draws SosProductCountTextField with fixed
 * arguments, passing the empty lambda into one of its composable slots.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsSosProductCountTextFieldKt {
    internal var lambda_1: @Composable () -> Unit = {
            // Empty content; only skips the group when nothing changed
    }

    /**
     * lambda_1 is read each time this runs, so reassigning it changes that slot; the String
     * callback ignores its input.
     */
    internal var lambda_2: @Composable () -> Unit = {
                SosProductCountTextField(
                    "title",
                    { _: String ->
                    },
                    Modifier.fillMaxWidth(1.0f),
                    Color.White,
                    null,
                    true,
                    lambda_1,
                    null,
                    false,
                )
    }
}

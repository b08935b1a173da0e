/*
 * Keeps one shared composable lambda that draws the back-arrow drawable with 8dp of padding on
 * every side.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

internal object ComposableSingletonsSosNavigateBackKt {
    /**
     * Declared var, so reassigning it changes what later calls draw.
     */
    internal var lambda_1: @Composable () -> Unit = {
                Image(
                    painterResource(R.drawable.ic_arrow_back),
                    "",
                    Modifier.padding(8.dp),
                )
    }
}

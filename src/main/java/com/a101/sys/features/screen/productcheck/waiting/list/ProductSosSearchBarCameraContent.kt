/*
 * Shows a camera icon button in the search bar's animated area, and tapping it calls
 * goCameraScreen with no query or code.
 */
package com.a101.sys.features.screen.productcheck.waiting.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.a101.sys.R

/**
 * SOS search bar'da AnimatedVisibility içinde gösterilen kamera butonu.
 *
 * @param goCameraScreen Kamera ekranına yönlendir.
 */
@Composable
private fun AnimatedVisibilityScope.ProductSosSearchBarCameraContent(goCameraScreen: () -> Unit) {
    // The AnimatedVisibilityScope receiver means this can only be called from inside an
    // AnimatedVisibility content lambda.
    IconButton(content = {
        Icon(
            // Kamera ikonu.
            painterResource(R.drawable.ic_camera),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }, onClick = { goCameraScreen() })
}

/*
 * Draws an icon centered in a transparent box and reports where that icon lands on screen, as an
 * android.graphics.Rect in root coordinates. The caller supplies the box's modifier and the icon,
 * and gets the scan target area through the callback once layout has placed the icon.
 */
package com.a101.sys.features.screen.order.camera.components

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.dp

@Composable
fun WastageCameraLabelFrameContainer(
    modifier: Modifier,
    onTargetPlaced: (Rect) -> Unit,
    icon: Painter,
) {
    // The 150 dp bottom padding shrinks the area used for centering, so the icon sits about 75 dp
    // above the box's true vertical center.
    Box(
        modifier = modifier
            .background(
                color = Color.Transparent,
            )
            .padding(bottom = 150.dp),
        contentAlignment = Alignment.Center
    ) {
        // Reports the frame's bounds in root coordinates as the area to scan
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .onPlaced {
                    // onPlaced can run again whenever placement changes, so the callback may get
                    // several rectangles; the float bounds are converted to integer pixels here.
                    onTargetPlaced(it.boundsInRoot().toAndroidRect())
                },
        )
    }
}

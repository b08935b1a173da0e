/*
 * Places the camera frame image 150.dp above the bottom of the given area and reports where it
 * lands on screen through onTargetPlaced. The reported bounds are relative to the Compose root and
 * converted to an android.graphics.Rect with integer coordinates. onGloballyPositioned can run
 * after any layout pass, so callers may get the callback more than once.
 */
package com.a101.sys.features.screen.skt.sktcamera.components

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

@Composable
fun SKTCameraFrameContainer(modifier: Modifier, onTargetPlaced: (Rect) -> Unit) {
    Box(
        modifier = modifier
            .background(Color.Transparent, RectangleShape)
            .padding(bottom = 150.dp),
        contentAlignment = Alignment.BottomCenter
    )
    {
        Image(
            painter = painterResource(R.drawable.ic_wastage_camera_frame),
            contentDescription = null,
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                val globalRect: Rect =
                    layoutCoordinates.boundsInRoot().toAndroidRect()
                // This runs on each global positioning callback, so the receiver should accept
                // repeated, possibly identical, rectangles.
                onTargetPlaced(globalRect)
            })
    }
}

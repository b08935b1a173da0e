/*
 * Draws a frame image centered in a transparent box and reports where the frame sits on screen, in
 * root coordinates, through the callback each time its placement is reported.
 */
package com.a101.sys.features.screen.labelcontrol.camera.component

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R

/**
 * Etiket kamerasında hedef çerçeveyi gösterir ve çerçevenin kök
 * koordinatlardaki sınırlarını [onTargetPlaced] ile bildirir.
 */
@Composable
internal fun SosCameraLabelFrameContainer(
    modifier: Modifier,
    onTargetPlaced: (Rect) -> Unit,
) {
    // The 150dp bottom padding shrinks the area used for centering, so the frame sits 75dp above
    // the middle of the box the caller sizes with the modifier.
    Box(
        modifier = modifier
            .background(Color.Transparent, RectangleShape)
            .padding(bottom = 150.dp),
        contentAlignment = Alignment.Center,
    ) {
        // onGloballyPositioned fires after layout and again whenever the frame's global position
        // changes, so callers may receive several rectangles; the float bounds are converted to an
        // integer android.graphics.Rect.
        Image(
            painter = painterResource(R.drawable.ic_frame),
            contentDescription = null,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                onTargetPlaced(
                    coordinates.boundsInRoot().toAndroidRect(),
                )
            },
        )
    }
}

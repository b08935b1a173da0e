/*
 * Draws the white take-picture button used on the camera screen: a lens icon inside a thin ring.
 */
package com.a101.sys.features.screen.camera

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Lens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TakePictureIcon() {
    // Modifiers apply in order: 50 dp bounds first, then 1 dp padding, so the border is drawn 48
    // dp across. RoundedCornerShape(50) means 50 percent corners, which makes the border a circle.
    Icon(
        imageVector = Icons.Sharp.Lens,
        contentDescription = "Take picture",
        modifier = Modifier
            .size(50.dp)
            .padding(1.dp)
            .border(1.dp, Color.White, RoundedCornerShape(50)),
        tint = Color.White
    )
}

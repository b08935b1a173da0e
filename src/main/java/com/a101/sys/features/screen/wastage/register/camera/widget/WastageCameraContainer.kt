/*
 * Draws the top bar of the wastage camera screen, with a flashlight toggle and a close button that
 * pass taps on to the caller's lambdas.
 */
package com.a101.sys.features.screen.wastage.register.camera.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.labelcontrol.camera.component.SquareIconButton

@Composable
fun WastageCameraContainer(
    isFlashlightOn: Boolean,
    onFlashlightClick: () -> Unit,
    onCloseClick: () -> Unit,
    onClick: () -> Unit = {}
) {
    // SpaceBetween with exactly two children puts the flashlight button at the start edge and the
    // close button at the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller owns the flashlight state. Here it only picks the tint: pale yellow while on
        // and white while off, so the tint changes only when the caller passes a new
        // isFlashlightOn.
        val flashColor= if (isFlashlightOn) Color(0xFFFFF9BE) else Color.White

       SquareIconButton(
           iconRes = R.drawable.ic_flashlight,
           backgroundColor = flashColor,
           onClick = { onFlashlightClick() }
       )

        SquareIconButton(
            iconRes = R.drawable.ic_close_black,
            onClick = { onCloseClick() }
        )
    }
}

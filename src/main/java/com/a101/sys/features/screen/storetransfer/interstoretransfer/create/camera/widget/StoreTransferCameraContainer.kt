/*
 * A camera overlay bar composable: a full-width row with a flashlight button at one edge and a
 * close button at the other, each tap passed straight to a caller callback. It holds no state, and
 * the caller owns the flashlight flag. isFlashlightOn only picks the flashlight button's
 * background color.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create.camera.widget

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
fun StoreTransferCameraContainer(
    isFlashlightOn: Boolean,
    onFlashlightClick: () -> Unit,
    onCloseClick: () -> Unit,
    onClick: () -> Unit = {},
) {
    // SpaceBetween with exactly two children pushes them to opposite ends. Top alignment keeps
    // both buttons level with the padded top edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The color is applied as the button's backgroundColor, not as an icon tint. Turning the
        // flashlight on changes the button fill from white to the fixed ARGB literal.
        val imageTint =
            if (isFlashlightOn) Color(0xFFFFF9BE)
            else Color.White

        SquareIconButton(
            iconRes = R.drawable.ic_flashlight,
            backgroundColor = imageTint,
            onClick = { onFlashlightClick() }
        )

        // No backgroundColor is passed here, so this button uses SquareIconButton's own default.
        SquareIconButton(
            iconRes = R.drawable.ic_close_black,
            onClick = { onCloseClick() }
        )
    }
}

/*
 * Draws the controls that overlay the SKT camera screen and turns taps into SKTCameraViewEvent
 * values passed up through onTriggerEvent. The left column holds the close and flashlight buttons,
 * and the right side holds the menu button with a count badge. The only data read from viewState
 * is productList, whose size drives the badge. The flashlight highlight is local UI state kept
 * here, separate from viewState.
 */
package com.a101.sys.features.screen.skt.sktcamera.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.labelcontrol.camera.component.SquareIconButton
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewEvent
import com.a101.sys.features.screen.skt.sktcamera.SKTCameraViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.features.ui.theme.SosTypography

@Composable
fun SKTCameraContainer(
    viewState: SKTCameraViewState,
    onTriggerEvent: (SKTCameraViewEvent) -> Unit,
) {
    // Only this composable holds this value, and plain remember keeps it only while the composable
    // stays in the composition, so it tracks taps made here rather than any state reported back
    // from the camera.
    var flashLightState by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 5.dp top spacer matches the 5.dp padding that wraps the menu button on the other
        // side of the Row.
        Column {
            Spacer(modifier = Modifier.height(5.dp))

            SquareIconButton(
                iconRes = R.drawable.ic_close_black,
                onClick = remember(onTriggerEvent) { { onTriggerEvent(SKTCameraViewEvent.NavigateBack) } },
            )
            // This Spacer has no size of its own, so its 8.dp top padding is what opens the gap
            // between the two buttons.
            Spacer(
                modifier = Modifier.padding(
                    top = 8.dp,
                ),
            )
            // The background switches to the highlight color while flashLightState is true, and to
            // white otherwise.
            SquareIconButton(
                iconRes = R.drawable.ic_flashlight,
                backgroundColor = if (flashLightState) {
                    Color(0xFFFFF9BE)
                } else {
                    Color.White
                },
                onClick = remember(onTriggerEvent) {
                    {
                        // The local flag flips before the event is sent, so the button color
                        // changes on the tap itself whatever the event handler then does.
                        flashLightState = !flashLightState
                        onTriggerEvent(SKTCameraViewEvent.OnFlashlightClicked)
                    }
                },
            )
        }

        // The outer Box layers the badge over the menu button, and the 5.dp padding lets the badge
        // at TopEnd overlap the button's corner.
        Box {
            Box(
                modifier = Modifier.padding(5.dp)
            ) {
                SquareIconButton(
                    iconRes = R.drawable.ic_skt_menu,
                    onClick = remember(onTriggerEvent) {
                        {
                            onTriggerEvent(
                                SKTCameraViewEvent.OnNavigateToSKTCreateScreen
                            )
                        }
                    },
                )
            }

            // The badge is drawn only when there is at least one product, so an empty list shows
            // no "0" bubble. With three products it shows "3".
            if (viewState.productList.isNotEmpty()) {
                // aspectRatio(1f) keeps the 20.dp badge square so that CircleShape draws a true
                // circle.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            color = Color(0xFFF64F49),
                            shape = CircleShape
                        )
                        .align(Alignment.TopEnd)
                        .aspectRatio(1f),
                ) {
                    SosText(
                        text = viewState.productList.size.toString(),
                        modifier = Modifier.align(Alignment.BottomCenter),
                        color = SosColors.white,
                        textAlign = TextAlign.Center,
                        style = SosTypography.semiBold10
                    )
                }
            }
        }
    }
}

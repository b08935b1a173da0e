/*
 * Draws a full-width block whose header row opens and closes a body below it, animating both the
 * height change and a rotating arrow. The open flag is local remembered state seeded from
 * setExpandedState. Each toggle, whether from a tap on the row or on the arrow, flips that flag
 * and then reports the new value through onExpandedStateChange.
 */
package com.a101.sys.features.screen.skt.sktproductgroup.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SKTExpandableItem(
    modifier: Modifier = Modifier,
    dropdownView: @Composable () -> Unit,
    contentView: @Composable () -> Unit,
    setExpandedState: Boolean = false,
    onExpandedStateChange: (Boolean) -> Unit = {},
) {
    // Seeded only on first composition: later changes to setExpandedState are not picked up, so
    // the callback mirrors this flag rather than driving it.
    var expandedState by remember { mutableStateOf(setExpandedState) }
    // The angle animates to 180 degrees when open and back to 0 when closed, turning the drop-down
    // arrow to point up while open.
    val rotation by animateFloatAsState(targetValue = if (expandedState) 180f else 0f)

    // animateContentSize eases the height change over 300 ms as the body is added or removed.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .animateContentSize(animationSpec = tween(durationMillis = 300)),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable {
                        // Flip first, then report, so the callback receives the new state; the
                        // arrow button below repeats these same two steps.
                        expandedState = !expandedState
                        onExpandedStateChange(expandedState)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight 1 gives the header content all the width left after the arrow button.
                Column(modifier = Modifier.weight(1f, fill = true)) {
                    dropdownView()
                }

                IconButton(
                    onClick = {
                        expandedState = !expandedState
                        onExpandedStateChange(expandedState)
                    },
                    modifier = Modifier.rotate(rotation),
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = "Arrow Drop Down",
                        modifier = Modifier.size(24.dp),
                        tint = Color(0xFF8D939C),
                    )
                }
            }

            // The body is composed only while open, so collapsing removes its content from
            // composition along with any state it remembered.
            if (expandedState) {
                Column {
                    contentView()
                }
            }
        }
    }
}

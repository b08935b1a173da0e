/*
 * Renders a full-width bordered card with a header row that always shows the caller's dropdownView
 * beside a rotating toggle button, and a body that shows contentView only while expanded. The
 * expanded flag lives in local remembered state. Each tap flips the flag, turns the button between
 * 0 and 180 degrees, and reports the new value through onExpandedStateChange.
 */
package com.a101.sys.features.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.a101.sys.utils.extensions.dropShadow

@Composable
fun SosExpandableCard(
    modifier: Modifier = Modifier,
    dropdownView: @Composable () -> Unit,
    contentView: @Composable () -> Unit,
    padding: Dp = 16.dp,
    // expanding
    setExpandedState: Boolean = false,
    onExpandedStateChange: (Boolean) -> Unit = {},
) {
    // remember has no key, so setExpandedState is read only on first composition. Later changes to
    // that argument leave the card as it is. The flag returns to the argument's value only if the
    // card leaves composition and comes back.
    var expandedState by remember { mutableStateOf(setExpandedState) }
    // The target angle follows the flag, 0f when collapsed and 180f when expanded. Each tap turns
    // the button half a turn with the default animation spec.
    val rotationState by animateFloatAsState(targetValue = if (expandedState) 180f else 0f)

    // Modifier order matters here. The outer padding comes before the shadow. animateContentSize
    // smooths the height change over 300 ms when the body appears or disappears. The clip to 12dp
    // corners comes last.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .dropShadow()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                )
            )
            .clip(
                shape = RoundedCornerShape(12.dp)
            ),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(width = 1.dp, color = MaterialTheme.colors.secondaryVariant),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = padding, top = 12.dp, end = padding, bottom = padding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the header all the width the button leaves free, which keeps
                // the button at the right end of the row.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    dropdownView()
                }

                // Local state flips first and the new value is then passed out, so the callback
                // gets true after expanding and false after collapsing.
                IconButton(
                    onClick = {
                        expandedState = !expandedState
                        onExpandedStateChange(expandedState)
                    },
                    modifier = Modifier.rotate(rotationState),
                ) {
                }
            }

            // The body is composed only while expanded. Collapsing removes contentView from
            // composition, so any state it remembers is lost and built again on the next expand.
            if (expandedState) {
                Divider(color = MaterialTheme.colors.secondaryVariant)

                Column(
                    modifier = Modifier
                        .padding(padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    contentView()
                }
            }
        }
    }
}

/**
 * Preview with the default collapsed state and empty slots.
 */
@Preview(showBackground = true)
@Composable
private fun SosExpandableCardPreview() {

    SosExpandableCard(
        dropdownView = {  },
        contentView = {  },
    )
}


/**
 * Preview that starts expanded, so the divider and the empty body show.
 */
@Preview(showBackground = true)
@Composable
private fun SosExpandableCardSetTruePreview() {

    SosExpandableCard(
        dropdownView = {  },
        contentView = {  },
        setExpandedState = true,
    )
}

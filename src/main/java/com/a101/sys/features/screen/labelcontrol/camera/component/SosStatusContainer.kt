/*
 * Shows a colored banner that slides vertically in and out as isVisible changes, holding an icon,
 * the product name and a price line. The background color and the icon come from one precedence
 * over three flags: isLabelCorrect, then isCampaignIdCorrect, then isRemoteConfig. Together they
 * give three looks: green, red and purple. The text block is keyed on price, so a new price
 * animates the text while the banner stays put. Inside it, isCampaignIdCorrect and isRemoteConfig
 * decide whether a price row or a finished-campaign message appears.
 */
package com.a101.sys.features.screen.labelcontrol.camera.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.shapesOnlyTopRightAndTopLeft
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
fun SosStatusContainer(
    isVisible: Boolean = false,
    isCampaignIdCorrect: Boolean,
    isLabelCorrect: Boolean,
    productName: String,
    price: String,
    oldPrice: String? = null,
    isStrokeText: Boolean = false,
    isRemoteConfig: Boolean,
) {

    // initialOffsetY = { it } starts the content one full height below its resting place, so the
    // banner rises into view over 300 ms.
    val enter = slideInVertically(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), initialOffsetY = { it })
    // The exit mirrors the enter, sliding down by the content's own full height with the same
    // timing and easing.
    val exit = slideOutVertically(
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing), targetOffsetY = { it })

    AnimatedVisibility(
        visible = isVisible,
        enter = enter,
        exit = exit,
    ) {

        // isLabelCorrect overrides the other two flags. For example, isLabelCorrect=false,
        // isCampaignIdCorrect=false and isRemoteConfig=true gives purple, while the same case with
        // isRemoteConfig=false falls back to the same red as the campaign branch.
        var backgroundColor = if (isLabelCorrect) {
            Color(0xFF00B460)
        } else if (isCampaignIdCorrect) {
            Color(0xFFF64F49)
        } else {
            if (isRemoteConfig) {
                Color(0xFF9747FF)
            } else {
                Color(0xFFF64F49)
            }
        }

        // The branches match backgroundColor one for one, so a change to either chain must be
        // mirrored in the other to keep the color and the icon paired.
        var icon = if (isLabelCorrect) {
            R.drawable.ic_okey_rectangle_green
        } else if (isCampaignIdCorrect) {
            R.drawable.ic_error_rectangle_red
        } else {
            if (isRemoteConfig) {
                R.drawable.ic_label_time
            } else {
                R.drawable.ic_error_rectangle_red
            }
        }

        // Modifiers apply in order. The 35 dp vertical padding and then the extra 20 dp bottom
        // padding sit outside the clip and background, so the colored area starts 35 dp below the
        // top edge and ends 55 dp above the bottom edge.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 35.dp)
                .fillMaxWidth()
                .padding(bottom = 20.dp)
                .clip(shapesOnlyTopRightAndTopLeft)
                .background(color = backgroundColor)
        ) {
            // The end padding of 0 lets the row run to the banner's right edge, while the start
            // padding offsets the icon from the left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 16.dp, end = 0.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Passing null as the content description keeps the icon from being announced by
                // accessibility services.
                Image(
                    painterResource(icon),
                    null,
                    modifier = Modifier.size(30.dp)
                )

                Spacer(modifier = Modifier.width(16.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Only a change in price triggers this transition. A change in productName or
                    // in the flags alone recomposes in place. The new content enters from below
                    // and the old one leaves upward, and SizeTransform(clip = false) lets both
                    // draw outside the bounds while the size animates. The lambda's price shadows
                    // the parameter, so the outgoing content keeps the old price.
                    AnimatedContent(
                        targetState = price,
                        transitionSpec = {
                            slideInVertically { it } + fadeIn() togetherWith slideOutVertically { -it } + fadeOut() using
                                    SizeTransform(clip = false)
                        },
                    ) { price ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            SosText(
                                productName,
                                color = Color.White,
                                style = MaterialTheme.typography.caption
                            )

                            // This branch also runs when isLabelCorrect is true, so the green look
                            // still shows the price row.
                            if (isCampaignIdCorrect) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // If isStrokeText is true but oldPrice is null, an empty
                                    // struck-through text and the 6 dp gap are still laid out
                                    // before the price.
                                    if (isStrokeText) {
                                        SosText(
                                            oldPrice ?: "",
                                            color = Color.White,
                                            style = TextStyle(
                                                textDecoration = TextDecoration.LineThrough
                                            ).merge(MaterialTheme.typography.caption),
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                    }
                                    SosText(
                                        price,
                                        color = Color.White
                                    )
                                }
                            } else {
                                // This case is reached only when isCampaignIdCorrect is false and
                                // isRemoteConfig is true. It matches the purple look, and the
                                // message takes the place of any price.
                                if (isRemoteConfig) {
                                    SosText(
                                        text = stringResource(R.string.campaign_finished),
                                        color = Color.White,
                                        style = MaterialTheme.typography.caption
                                    )
                                } else {
                                    // With both isCampaignIdCorrect and isRemoteConfig false, the
                                    // same price row as the campaign branch appears, over red
                                    // unless isLabelCorrect is true.
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        if (isStrokeText) {
                                            SosText(
                                                oldPrice ?: "",
                                                color = Color.White,
                                                style = TextStyle(
                                                    textDecoration = TextDecoration.LineThrough
                                                ).merge(MaterialTheme.typography.caption),
                                            )
                                            Spacer(modifier = Modifier.width(6.dp))
                                        }
                                        SosText(
                                            price,
                                            color = Color.White
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds one shared composable lambda that draws a header block: an icon on the left, then a column
 * with a larger title line, a smaller secondary line and a thin divider. The lambda takes no
 * parameters and keeps no state; it reads its text, icon and colours from resources and the
 * current MaterialTheme. Callers pass it wherever a @Composable () -> Unit slot is expected.
 */
package com.a101.sys.features.screen.additionalactions.screens.activereactive

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.overlineRegular

/**
 * The suppressions cover the backquoted member name and members that may have no direct
 * references.
 */
@Suppress("unused", "LocalVariableName", "PropertyName")
internal object ComposableSingletonsActiveReactiveControlScreenKt {
    /**
     * Because this is a val on an object, it is created once and every caller gets the same lambda
     * instance.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The outer row spans the full width with 16dp side padding and centres the icon
            // vertically against the text column.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.ic_refund_process),
                    contentDescription = null
                )

                // The column has no width modifier, so it gets the width left after the icon, and
                // the fillMaxWidth rows inside it fill that remainder.
                Column(
                    modifier = Modifier
                ) {
                    // The title row's 8dp padding plus the text's 12dp start padding places the
                    // title 20dp in from the column's start.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SosText(
                            text = stringResource(R.string.additional_header),
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 4.dp,
                                end = 12.dp,
                                bottom = 4.dp
                            ),
                            color = MaterialTheme.colors.primary,
                            fontSize = 14.sp
                        )
                    }


                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The secondary line uses the sub-text colour at 12sp with the overline
                        // style, set below the primary-coloured 14sp title.
                        SosText(
                            text = stringResource(R.string.additional_header),
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 4.dp,
                                end = 12.dp,
                                bottom = 4.dp
                            ),
                            color = colorResource(R.color.subTextColor),
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.overlineRegular()
                        )
                    }


                    // This childless row is the divider, drawn by its 1dp height and background.
                    // Padding comes before background, so the colour starts 20dp in, level with
                    // both texts (8 + 12), and sits 9dp below them.
                    Row(
                        modifier = Modifier
                            .padding(start = 20.dp, top = 9.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(
                                colorResource(R.color.unprintedLine),
                                RectangleShape
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                    }
                }
            }
        }
    }
}

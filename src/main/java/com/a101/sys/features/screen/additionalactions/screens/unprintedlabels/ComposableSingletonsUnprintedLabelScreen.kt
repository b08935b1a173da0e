/*
 * Defines the fixed header for the unprinted label screen as a composable lambda value. It shows
 * an icon on the left and, beside it, a column with two text rows above a one-dp separator line.
 * The lambda takes no parameters and reads everything from resources and the theme, so every call
 * renders the same content.
 */
package com.a101.sys.features.screen.additionalactions.screens.unprintedlabels

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.overlineRegular

/**
 * It is a top-level internal value rather than a function, so callers invoke it as
 * unprintedLabelHeader() or pass it directly as a slot argument.
 */
internal val unprintedLabelHeader: @Composable () -> Unit = {
    Box(Modifier) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description is null, so accessibility services treat the icon as
            // decorative, and the Fit scale keeps the drawable's aspect ratio inside its bounds.
            Image(
                painter = painterResource(R.drawable.ic_refund_process),
                contentDescription = null,
                modifier = Modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                alpha = 1.0F,
                colorFilter = null,
            )
            // Its rows use fillMaxWidth, so they stretch across the space left after the icon, and
            // each row adds 8dp of horizontal padding on top of the text's own 12dp.
            Column(Modifier) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    SosText(text = stringResource(R.string.additional_header),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp)
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This row uses the same string resource as the row above but draws it
                    // smaller, in the secondary text color and the overline style, as a lighter
                    // second line.
                    SosText(text = stringResource(R.string.additional_header),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        color = colorResource(R.color.subTextColor),
                        fontSize = 12.sp,
                        style = MaterialTheme.typography.overlineRegular())
                }
                // Thin separator line below the header texts
                Row(
                    modifier = Modifier.padding(start = 20.dp, top = 9.dp).fillMaxWidth().height(1.dp)
                        .background(colorResource(R.color.unprintedLine)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                }
            }
        }
    }
}

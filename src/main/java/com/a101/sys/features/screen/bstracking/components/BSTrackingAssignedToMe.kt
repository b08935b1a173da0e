/*
 * Draws a collapsible "assigned to me" header: a bordered, rounded row with an icon and label on
 * the left and an arrow toggle on the right. 8dp spacers sit above and below it, and an
 * AnimatedVisibility region follows that depends on the same flag. The composable holds no state.
 * The caller owns isContentVisible and must store the value handed to isContentVisibleChange, or
 * the arrow and the region never change.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount

/**
 * The spacers, the row and the animated region are emitted as siblings without a wrapping layout,
 * so the calling parent decides how they stack.
 */
@Composable
fun BSTrackingAssignedToMe(isContentVisible: Boolean, isContentVisibleChange: (isAssignedToContentVisible: Boolean) -> Unit) {

    Spacer(modifier = Modifier.height(8.dp))

    // SpaceBetween pushes the label group to the start and the toggle to the end. Only the start
    // side is padded, because the IconButton on the right keeps its own touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_assign_to_me),
                contentDescription = null
            )

            Spacer(modifier = Modifier.width(8.dp))

            // merge lays 14sp and bold over the bsTrackingCount style and keeps that style's other
            // attributes.
            SosText(
                text = stringResource(R.string.assignedToMe),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount().merge(
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            )

        }

        // The callback receives the negated flag. For example, while expanded it sends false, and
        // once the caller applies it the down arrow appears.
        IconButton(
            onClick = { isContentVisibleChange.invoke(!isContentVisible) },
        ) {

            // The up arrow marks the expanded state and the down arrow marks the collapsed one.
            if (isContentVisible) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.arrow_up_),
                    contentDescription = null
                )
            } else {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down_black),
                    contentDescription = null
                )
            }

        }

    }

    Spacer(modifier = Modifier.height(8.dp))

    // The region animates in and out whenever the caller flips isContentVisible.
    AnimatedVisibility(isContentVisible) {
    }

}

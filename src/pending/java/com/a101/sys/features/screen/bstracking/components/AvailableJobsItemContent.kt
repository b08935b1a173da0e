/*
 * Builds a bordered, rounded card of round icon buttons. The first two icons are grouped at the
 * top, and a third icon is placed below them. Only the first icon and the last icon respond to
 * taps, calling onFilterClicked and onFilterReset. The middle icon is drawn with no click handler.
 * With SpaceBetween, the group is pushed to the top and the last icon to the bottom whenever the
 * card is taller than its contents.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.SosColors

internal class AvailableJobsItemContent(
    private val onFilterReset: () -> Unit,
    private val onFilterClicked: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Modifier order matters here. The 4dp vertical padding sits outside the 1dp border, while
        // the 8dp padding applied after the border insets the content inside it.
        Column(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    SosColors.lightGrayishBlue,
                    RoundedCornerShape(12.dp)
                )
                .padding(
                    8.dp
                ),
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            Column(
                Modifier
            ) {
                // clickable comes before background and padding, so the whole 40dp square takes
                // taps. The circle and the 4dp inset only change what is drawn.
                Icon(
                    painter = painterResource(id = R.drawable.ic_filter),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(onClick = onFilterClicked)
                        .background(SosColors.unRead, CircleShape)
                        .padding(4.dp),
                )

                // A Spacer with only a width set has zero height inside a Column, so the two icons
                // stack with no vertical gap.
                Spacer(modifier = Modifier.width(8.dp))
                // There is no clickable on this icon, so taps on it do nothing. Its 10dp padding
                // draws the image smaller than the 4dp-padded icons.
                Icon(
                    painter = painterResource(id = R.drawable.ic_product_sort),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(SosColors.unRead, CircleShape)
                        .padding(10.dp),
                )
            }
            // This is the outer column's second child and sits below the icon group; a tap calls
            // onFilterReset.
            Icon(
                painter = painterResource(id = R.drawable.ic_sip_delete),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(onClick = onFilterReset)
                    .background(SosColors.unRead, CircleShape)
                    .padding(4.dp),
            )
        }
    }
}

/*
 * Draws a bordered header row with an icon and title, plus a toggle button that expands or
 * collapses a NonPeriodicForms list below it. Visibility is local state, so the list starts
 * collapsed. Store selection passes straight through, and an add action from the list reaches
 * onAddClicked with an empty string and null.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.landing.BSTrackingLandingViewState
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount
import androidx.compose.ui.text.font.FontWeight

@Composable
fun AdditionalJobsItem(
    selectStore: (String) -> Unit,
    onAddClicked: (String, String, String?) -> Unit,
    viewState: BSTrackingLandingViewState
) {
    // Kept with remember, so it survives recomposition but resets to collapsed after a
    // configuration change or when the item leaves composition.
    var isContentVisible by remember { mutableStateOf(false) }
    // The spacers are emitted into the caller's layout, because this function has no wrapping
    // container of its own.
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row {
            Image(
                painter = painterResource(R.drawable.ic_target),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            SosText(
                text = stringResource(R.string.additionalJobs),
                style = MaterialTheme.typography.bsTrackingCount().copy(fontSize = 14.sp, fontWeight = FontWeight.Medium),
                color = SosColors.BLACK,
            )
        }
        // Each tap flips the flag, which both swaps the arrow icon and drives the
        // AnimatedVisibility below.
        IconButton(
            onClick = { isContentVisible = !isContentVisible },
        ) {
            // The icon shows the current state: an up arrow while expanded and a down arrow while
            // collapsed.
            if (isContentVisible) {
                Image(
                    painterResource(R.drawable.arrow_up_),
                    null,
                )
            } else {
                Image(
                    painterResource(R.drawable.ic_arrow_down_black),
                    null,
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))

    // The list animates in and out, and once the exit animation ends NonPeriodicForms is no longer
    // composed.
    AnimatedVisibility(visible = isContentVisible) {
        NonPeriodicForms(
            viewState.getNonPeriodicForms,
            {
                // Only the first argument is taken from the list; the second and third slots are
                // filled with an empty string and null.
                onAddClicked(it, "", null)
            },
            selectStore,
        )
    }
}

/*
 * Draws a collapsible "target jobs" section with Compose: a header row holding an icon, a label
 * and an arrow toggle, and below it a horizontally scrolling row with one card per form in the
 * response payload. TargetJobsItem keeps the expanded flag in remembered state, and each tap on
 * the arrow flips it so AnimatedVisibility shows or hides the row. Each card, built by
 * TargetJobClickItem, shows the form's remaining count in a circle. When that count is zero it
 * shows a completed tick; otherwise it shows a tappable add bar whose form id reaches the caller
 * through onAddClicked, which TargetJobsItem passes down unchanged.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.GetTargetFormsResponse
import com.a101.sys.data.model.bstracking.TargetForm
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount
import com.a101.sys.utils.extensions.subtitle2Bold
import com.a101.sys.utils.extensions.subtitle2Medium

/**
 * Builds one card from a possibly null form. A null form or a null count gives the literal text
 * "null" in the circle and falls into the non-zero styling, because null never equals 0.
 */
@Composable
fun TargetJobClickItem(
    form: TargetForm?,
    onAddClicked: (String) -> Unit,
) {
    // The fixed 150 by 180 dp size keeps every card in the LazyRow the same size, whatever the
    // title length.
    Column(
        modifier = Modifier
            .width(150.dp)
            .height(180.dp)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle colour follows the same zero test as the count text and the bottom bar, so
        // all three switch together when a form's count reaches 0.
        Column(
            modifier = Modifier
                .size(60.dp)
                .background(
                    if (form?.remainingAssignments == 0)  SosColors.circleBlue2 else SosColors.circleBlue,
                    CircleShape,
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SosText(text = "${form?.remainingAssignments}", color = if (form?.remainingAssignments == 0)  SosColors.headerRowGreen else SosColors.pureBlue,
                style = MaterialTheme.typography.subtitle2Bold().copy(fontSize = 18.sp)
            )
            SosText(text = "adet", color =    if (form?.remainingAssignments == 0)  SosColors.headerRowGreen else SosColors.pureBlue,
                style = MaterialTheme.typography.subtitle2Medium().copy(fontSize = 12.sp)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The padding works out to 32 dp on each side, so of the 126 dp left inside the card's 12
        // dp padding, about 62 dp remain for the title. Longer titles wrap to two lines and then
        // end with an ellipsis.
        SosText(
            text = form?.title ?: "",
            // Horizontal padding is twice the title font size
            modifier = Modifier.padding(horizontal = (16.sp * 2).value.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2Bold().merge(TextStyle(fontSize = 12.sp)),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Only an exact count of 0 selects the completed state, which has no click handler. Any
        // other value, null included, gets the add bar.
        if (form?.remainingAssignments == 0) {
            Row(modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(SosColors.limeGreen, RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_competed_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .padding(4.dp),
                    tint = SosColors.white
                )
            }
        }else{
            // clickable comes before background in the chain, so the whole full-width bar is the
            // tap target. A missing form or id sends an empty string to onAddClicked, so callers
            // must handle an empty id.
            Row(modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .clickable { onAddClicked(form?.id ?: "") }
                .background(SosColors.pureBlue, RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_add_black),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .padding(4.dp),
                    tint = SosColors.white
                )
            }
        }

    }
}

/**
 * Emits the header, the spacers and the animated row as siblings, so their vertical arrangement
 * comes from the layout the caller places this in.
 */
@Composable
fun TargetJobsItem(response: GetTargetFormsResponse?, onAddClicked: (String) -> Unit) {
    // The state lives only in remember, so the section starts collapsed whenever this composable
    // enters composition again, including after a configuration change.
    var isContentVisible by remember { mutableStateOf(false) }

    Spacer(modifier = Modifier.height(8.dp))
    // Padding applies only at the start, so the IconButton sits flush with the right border, while
    // SpaceBetween keeps the label group on the left.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .border(1.dp, SosColors.lightGrayishBlue, RoundedCornerShape(12.dp))
            .padding(start = 16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Image(
                painter = painterResource(R.drawable.ic_target_jobs),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            SosText(
                text = stringResource(R.string.targetJobs),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount().merge(
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            )
        }
        IconButton(onClick = { isContentVisible =
            !isContentVisible }) {
            // The up arrow marks the expanded state and the down arrow the collapsed one.
            if (isContentVisible) {
                Image(
                    painter = painterResource(R.drawable.arrow_up_),
                    null
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_black),
                    null
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    AnimatedVisibility(visible = isContentVisible) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement =
            Arrangement.spacedBy(8.dp),
        ) {
            // A null response or a null payload becomes an empty list, so expanding the section
            // then shows an empty row rather than failing.
            items(response?.payload ?: emptyList()) { form ->
                TargetJobClickItem(form = form, onAddClicked = onAddClicked)
            }
        }
    }
}

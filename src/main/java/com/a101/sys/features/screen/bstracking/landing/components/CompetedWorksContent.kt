/*
 * Builds a collapsible "completed works" panel that shows a paged list of completed assignments,
 * one row per assignment. CompletedWorks draws a header with an arrow toggle and keeps the
 * expanded state. When expanded and a paging source is present, it shows CompetedWorksContent.
 * That list renders each loaded item with CompletedWorksItem. A tap on a row sends the row's store
 * code, form name and assignment id to the caller's callback, and the stored completion date is
 * reformatted for display by toCompletedDate.
 */
package com.a101.sys.features.screen.bstracking.landing.components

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.CompletedAssignmentResponse
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.bsTrackingCount
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Lists paged completed assignments inside a rounded, bordered box that is 250dp tall. The fixed
 * height keeps the list from growing with its item count, so longer lists scroll inside the box.
 */
@Composable
private fun CompetedWorksContent(
    completedAssigbnebtPagingItems: LazyPagingItems<CompletedAssignmentResponse.Payload.Item>,
    onClickCompletedItem: (storeNo: String, formName: String, assignmentId: String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .border(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The paging items() overload reads each index as its row is composed, and that read lets
        // the pager fetch further pages as the user scrolls. A null entry is a slot whose data is
        // not loaded yet, so it draws nothing instead of an empty row.
        items(completedAssigbnebtPagingItems) { item ->
            if (item != null) {
                CompletedWorksItem(data = item, onClickCompletedItem = onClickCompletedItem)
            }
        }
    }
}

/**
 * Emits a spacer, the header row, another spacer and the animated list as siblings with no
 * wrapping layout, so the caller's layout decides how they stack.
 */
@Composable
fun CompletedWorks(
    completedAssigbnebtPagingItems: LazyPagingItems<CompletedAssignmentResponse.Payload.Item>?,
    onClickCompletedItem: (storeNo: String, formName: String, assignmentId: String) -> Unit
) {
    // Starts collapsed on each first composition, and every header arrow tap flips it. Because it
    // uses remember rather than a saved state, it resets whenever this composable leaves the
    // composition.
    var isContentVisible by remember { mutableStateOf(false) }

    Spacer(modifier = Modifier.height(8.dp))
    // The header takes the full width and puts the title group at the start and the toggle button
    // at the end, because of SpaceBetween. Start padding is applied only on the left, since the
    // IconButton brings its own touch area on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SosColors.lightGrayishBlue,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Image(
                painter = painterResource(R.drawable.ic_bstracking_ok),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(8.dp))
            SosText(
                text = stringResource(R.string.completed_works),
                color = SosColors.BLACK,
                style = MaterialTheme.typography.bsTrackingCount().merge(
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                ),
            )
        }
        IconButton(
            onClick = { isContentVisible = !isContentVisible }
        ) {
            // The arrow points up while the list is open and down while it is closed, following
            // isContentVisible.
            if (isContentVisible) {
                Image(
                    painter = painterResource(R.drawable.arrow_up_),
                    contentDescription = null
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down_black),
                    contentDescription = null
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    // Only the state flag drives the expand and collapse animation, not whether there is data.
    AnimatedVisibility(visible = isContentVisible) {
        // With no paging items the arrow still toggles, but the expanded area stays empty.
        if (completedAssigbnebtPagingItems != null) {
            CompetedWorksContent(
                completedAssigbnebtPagingItems = completedAssigbnebtPagingItems,
                onClickCompletedItem = onClickCompletedItem
            )
        }
    }
}

@Composable
internal fun CompletedWorksItem(
    data: CompletedAssignmentResponse.Payload.Item,
    onClickCompletedItem: (storeNo: String, formName: String, assignmentId: String) -> Unit
) {
    // The whole column, divider included, is the click target for a row. Null fields are turned
    // into empty strings before they reach the callback, so the callback always receives three
    // non-null values in the order store, form, assignment.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clickable {
                onClickCompletedItem(
                    data.storeCode.orEmpty(),
                    data.formName.orEmpty(),
                    data.assignmentId.orEmpty()
                )
            }
    ) {
        // The widths are split by weight after the 4dp spacer: 1 + 7 + 1 = 9 parts. The tick takes
        // 1/9, the text column 7/9 and the arrow 1/9.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier.weight(1f)) {
                Icon(
                    painter = painterResource(R.drawable.ic_competed_tick),
                    tint = SosColors.limeGreen,
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Column(modifier = Modifier.weight(7f)) {
                // The title reads as form name, a colon, then store code, and it is cut to one
                // line so long form names do not push the date row down.
                SosText(
                    text = "${data.formName.orEmpty()}: ${data.storeCode.orEmpty()}",
                    color = SosColors.BLACK,
                    style = MaterialTheme.typography.bsTrackingCount().merge(
                        TextStyle(
                            color = SosColors.limeGreen,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ),
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row {
                    // With weight 1f the date fills the space left over in its row, so any badges
                    // shown after it sit at the row's right edge.
                    SosText(
                        text = data.completedDate.orEmpty().toCompletedDate(),
                        modifier = Modifier.weight(1f),
                        color = SosColors.dateGray,
                        style = MaterialTheme.typography.bsTrackingCount().merge(
                            TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ),
                    )
                    // Badge for assignments outside the periodic routine
                    if (data.periodic == false) {
                        SosText(
                            text = "Rutin Dışı",
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    color = Color(0xFF8C2FD4),
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .clip(RoundedCornerShape(6.dp))
                                .background(Color(0xFFF3EAFB))
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            color = Color(0xFF8C2FD4),
                            style = MaterialTheme.typography.bsTrackingCount().merge(
                                TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            ),
                        )
                    }
                    // The badge appears only when isBuddy is exactly true. Both this badge and the
                    // one above can show side by side.
                    if (data.isBuddy == true) {
                        SosText(
                            text = "Buddy",
                            modifier = Modifier
                                .border(
                                    width = 1.dp,
                                    color = SosColors.pureBlue,
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .clip(RoundedCornerShape(6.dp))
                                .background(SosColors.pureBlue2)
                                .padding(horizontal = 8.dp, vertical = 0.dp),
                            color = SosColors.pureBlue,
                            style = MaterialTheme.typography.bsTrackingCount().merge(
                                TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            ),
                        )
                    }
                }
            }
            // The arrow is placed at the end of its 1/9 slot and sized at 32dp. It only marks that
            // the row can be tapped, since clicks are handled by the outer column.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right_dark_gray),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
            }
        }
        // The 16dp gap and the full-width divider close each item, so consecutive rows in the list
        // are separated by a line.
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = SosColors.lightGrayishBlue,
            thickness = 1.dp
        )
    }
}

// Written from its two callers above: the server's ISO date-time as "dd.MM.yyyy HH:mm"; text that
// does not parse is shown as it came.
private fun String.toCompletedDate(): String = runCatching {
    // take(19) keeps at most the leading date-and-time part of the text, which drops fractional
    // seconds and any zone suffix that LocalDateTime cannot parse. Text that is already shorter is
    // kept whole. ISO parsing also accepts text without seconds, while text holding only a date
    // throws and falls back to the raw value. Seconds are dropped from the output by the pattern.
    LocalDateTime.parse(take(19)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
}.getOrDefault(this)

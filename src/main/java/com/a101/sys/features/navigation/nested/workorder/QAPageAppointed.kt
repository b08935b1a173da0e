/*
 * Shows the users assigned to a work order as a scrollable list of tappable rows on a white
 * background. QuestionPageAppointed takes the users from the payload and builds one
 * AppointedUserRowItem per user, and a tap on a row calls its onClick with that row's user. Each
 * row picks a status icon through getIcon and shows the name. Under the name it shows either the
 * accepted and refused answer counts or an in-progress label, and it can add a progress pill, then
 * an arrow and a divider. No state is kept; every row is rebuilt from the payload on each
 * composition.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderStatus
import com.a101.sys.data.model.workorder.WorkOrderUser
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.utils.extensions.orZero

/**
 * One row for a single user. The outer Box holds the click handler, so a tap anywhere across the
 * full width, including the icon and the divider, fires onClick, which does nothing by default.
 */
@Composable
private fun AppointedUserRowItem(
    user: WorkOrderUser,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .size(22.dp),
                painter = painterResource(id = getIcon(user.status)),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(18.dp))

            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name column only the width left over after the progress
                    // pill, spacer and arrow are measured, so a long name cannot push the arrow
                    // off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Spacer(modifier = Modifier.height(14.dp))
                        SosText(
                            text = user.userName.orEmpty(),
                            style = MaterialTheme.typography.bodyMedium

                        )

                        // Both counts pass through orZero before the sum and comparisons below,
                        // and only their sum decides which branch is shown.
                        val countAccepted = user.acceptedAnswerCount.orZero()
                        val countRefused = user.refusedAnswerCount.orZero()
                        // When the sum is positive, only the non-zero counts get a badge. For
                        // example, accepted 2 and refused 0 gives a "2" badge with the completed
                        // label. Accepted 0 and refused 0 goes to the else branch and shows the
                        // in-progress label.
                        if (countRefused + countAccepted > 0) {
                            Spacer(modifier = Modifier.height(4.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                if (countAccepted > 0) {
                                    SosText(
                                        modifier = Modifier
                                            .background(Color(0xFFD8DFE7), RoundedCornerShape(20.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = countAccepted.toString(),
                                        fontSize = 12.sp,
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    SosText(
                                        text = stringResource(R.string.status_completed),
                                        color = Color(0xFF8D939C),
                                        fontSize = 12.sp,
                                    )
                                    // The bullet separator is added only when both counts are
                                    // positive. For example, accepted 3 and refused 1 renders
                                    // badge 3, the completed label, " •", badge 1 and the denied
                                    // label. With accepted 3 and refused 0, the row ends after the
                                    // completed label.
                                    if (countRefused > 0) {
                                        SosText(
                                            text = " •",
                                            color = Color(0xFF8D939C),
                                            fontSize = 12.sp,
                                        )
                                        Spacer(modifier = Modifier.width(4.dp))
                                    }
                                }
                                // This is checked on its own, outside the accepted block, so a row
                                // with refused answers and no accepted ones still shows its denied
                                // badge without a leading separator.
                                if (countRefused > 0) {
                                    SosText(
                                        modifier = Modifier
                                            .background(Color(0xFFD8DFE7), RoundedCornerShape(20.dp))
                                            .padding(horizontal = 6.dp, vertical = 2.dp),
                                        text = countRefused.toString(),
                                        fontSize = 10.sp,
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    SosText(
                                        text = stringResource(R.string.status_denied),
                                        color = Color(0xFF8D939C),
                                        fontSize = 12.sp,
                                    )
                                }
                            }
                        } else {
                            // Reached whenever the sum of the two counts is not above zero, so a
                            // row with no recorded answers reads as in progress.
                            Spacer(modifier = Modifier.height(4.dp))
                            SosText(
                                text = stringResource(R.string.status_in_progress),
                                color = colorResource(R.color.subTextColor),
                                fontSize = 12.sp,
                            )
                        }
                    }

                    // The pill appears only when progress is non-null, and the string is shown
                    // exactly as supplied. Without it, the arrow sits right after the name column.
                    user.progress?.let { progress ->
                        Box(
                            modifier = Modifier
                                .padding(top = 7.dp)
                                .height(24.dp)
                                .background(
                                    color = Color(0xFF00BAD3), shape = RoundedCornerShape(12.dp)
                                )
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            SosText(
                                text = progress,
                                color = Color.White,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(12.dp))

                    Image(
                        modifier = Modifier.padding(top = 7.dp, end = 21.dp),
                        painter = painterResource(id = R.drawable.ic_arrow_right_dark_gray),
                        contentDescription = ""
                    )
                }

                // The divider sits inside the inner column, so it starts after the icon indent
                // rather than at the screen edge. Its 21dp end padding matches the arrow's end
                // padding, so both end at the same place.
                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(top = 14.dp, end = 21.dp)
                )
            }
        }
    }
}

/**
 * Compares the raw status Int with the ordinals of WorkOrderStatus, so the incoming number must
 * follow that enum's declaration order. A null or unmatched status falls back to the hourglass
 * icon, the same icon as WAITING.
 */
private fun getIcon(status: Int?): Int = when (status) {
    WorkOrderStatus.ACCEPTED.ordinal -> R.drawable.ic_check_one
    WorkOrderStatus.REFUSED.ordinal -> R.drawable.ic_close_one_circle
    WorkOrderStatus.WAITING.ordinal -> R.drawable.ic_others_hourglass
    else -> R.drawable.ic_others_hourglass
}

/**
 * Entry point for the page. When the payload or its users list is null, only the empty white Box
 * is drawn.
 */
@Composable
fun QuestionPageAppointed(
    payload: WorkOrderDetailPayload?,
    onClick: (WorkOrderUser) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(Color.White)
    ) {
        payload?.users?.let { users ->
            LazyColumn(modifier = Modifier.fillMaxWidth(1f)) {
                // Items are built by index over the list. The click lambda reads users[index] for
                // that same index, so the callback gets the user shown in the tapped row.
                items(count = users.size) { index ->
                    AppointedUserRowItem(users[index]) {
                        onClick(users[index])
                    }
                }
            }
        }
    }
}

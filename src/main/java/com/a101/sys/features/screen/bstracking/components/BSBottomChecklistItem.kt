/*
 * Renders one bottom-checklist row: a numbered title, an optional marker, a done or start icon,
 * and a divider. The row keeps no state of its own. isCompleted picks the icon, and only the start
 * icon reacts to a tap. A tap sends OnStartBottomChecklistClick with the payload id through
 * onTriggerEvent, so the caller decides what follows.
 */
package com.a101.sys.features.screen.bstracking.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors

/**
 * index is printed as given, followed by a dot and the title. For example, index "3" with a null
 * payload shows "3. " and nothing after it.
 */
@Composable
fun BSBottomChecklistItem(
    index : String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean
) {
    Box(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // A null payload or title leaves the title blank.
            SosText(
                text = "${index}. ${payload?.title.orEmpty()}",
                color = Color(0xFF2B2C32)
            )
            // Comparing with true makes a null payload or a null flag count as not optional, so
            // the marker appears only when the flag is explicitly true.
            if (payload?.optional == true) {
                SosText(text = "(Zorunlu Değil)", color = SosColors.blue)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                modifier = Modifier.padding(bottom = 8.dp)
            ) {
                // A completed row has no click target, so the start event can fire only while
                // isCompleted is false.
                if (isCompleted) {
                    Image(
                        painter = painterResource(R.drawable.bs_tracking_link_done),
                        contentDescription = "Tamamlandı"
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.bs_tracking_link_start),
                        contentDescription = "Başla",
                        modifier = Modifier.clickable {
                            // When the payload or its id is null, orEmpty still lets the event go
                            // out, carrying an empty id.
                            onTriggerEvent.invoke(
                                BSTrackingQuestionViewEvent.OnStartBottomChecklistClick(
                                    payload?.id.orEmpty()
                                )
                            )
                        }
                    )
                }
            }
            SosDivider(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}
@Preview
@Composable
fun PreviewBSBottomChecklistItem() {
    // This preview shows the unfinished state with a null payload: the text "1. " and the
    // clickable start icon.
    A101SOSTheme {
        BSBottomChecklistItem(
            index = "1",
            payload = null, // the served DTO has no defaults to build a sample from
            onTriggerEvent = { },
            isCompleted = false
        )
    }
}

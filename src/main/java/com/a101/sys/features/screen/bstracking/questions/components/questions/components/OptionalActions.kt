/*
 * Shows a row of two 20dp icons that let a question gain a description or an image. The edit icon
 * only calls the description toggle callback. The camera icon builds an OnImageChange event for
 * the parent to handle, and it does so only when questionId is present.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent

@Composable
fun OptionalActions(
    modifier: Modifier = Modifier,
    onDescriptionToggle: () -> Unit,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    questionId: String?,
    mainQuestionId: String? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = "Add Description",
            modifier = Modifier
                .size(20.dp)
                .clickable { onDescriptionToggle() }
        )
        // Keeps a fixed 16dp gap between the edit and camera icons.
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painterResource(R.drawable.ic_camera),
            contentDescription = "Add Description",
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    // A null questionId makes the camera tap do nothing, because return@clickable
                    // leaves only the click lambda and not the composable.
                    val id = questionId ?: return@clickable
                    // For questionId "q7" and mainQuestionId "m2", customId becomes "q7!m2", which
                    // lets a sub-question be told apart from its main question. Without a main id
                    // it stays "q7". The plain id is always sent as value.
                    val customId = when {
                        mainQuestionId != null -> "$id!$mainQuestionId"
                        else -> id
                    }
                    onTriggerEvent(
                        BSTrackingQuestionViewEvent.OnImageChange(
                            value = id,
                            questionId = customId
                        )
                    )
                }
        )
    }
}

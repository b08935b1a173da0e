/*
 * Renders one QR-code question as a numbered card, wrapping an answer row, an optional description
 * box and optional image content in CommonItem and BSTrackingAnswerContainer. AnswerRow maps the
 * question's current value to a border color, label and icon, and passes scan events upward
 * through onTriggerEvent. Description visibility is local state in the top composable, flipped by
 * the toggle handed to OptionalActions.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.features.screen.bstracking.questions.components.questions.BSTrackingAnswerContainer
import com.a101.sys.features.screen.bstracking.questions.components.questions.CommonItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.DescriptionTextBoxNew
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalActions
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.OptionalImageContent
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun BSTrackingQrcodeItem(
    index: String,
    question: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean
) {
    // Index "3" with title "Stock" gives "3. Stock"; a null question or title still yields "3. ".
    val categoryTitle = "$index. ${question?.title.orEmpty()}"
    // Starts visible only when the description has non-blank text; remember has no key, so this
    // runs once and later description changes do not reset it, only the toggle does.
    var isDescriptionVisible by remember {
        mutableStateOf(question?.description?.isNotBlank() ?: false)
    }

    CommonItem(
        payload = question,
        questionText = categoryTitle
    ){
        // Null entries in subQuestions are dropped before being handed to the container.
        BSTrackingAnswerContainer(
            topQuestionIndex = index,
            subQuestions = question?.subQuestions?.filterNotNull(),
            onTriggerEvent = onTriggerEvent,
            isCompleted = isCompleted
        ){
            AnswerRow(
                question = question,
                onDescriptionToggle = { isDescriptionVisible = !isDescriptionVisible },
                onTriggerEvent = onTriggerEvent,
            )
            DescriptionTextBoxNew(isDescriptionVisible, question, onTriggerEvent)
            OptionalImageContent(question?.imagePath, question, onTriggerEvent)
        }
    }
}

@Composable
private  fun AnswerRow(
    question: BSTrackingQuestionsResponse.Payload?,
    onDescriptionToggle: () -> Unit,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

       // A null value shows the scan prompt with a blue-gray border; the first named value gets a
       // lime-green border, a tick and its own text; the two other named values get a red border,
       // an X and their own text; any other non-null value falls to red with a fixed fallback
       // label.
       val (borderColor, buttonText, icon) = when (question?.value) {
           null -> Triple(SosColors.blueGray, "Karekod tara", R.drawable.ic_bsqr)

           "Bilgiler Uyu\u015fmaktad\u0131r" -> Triple(SosColors.limeGreenBorder, question.value ?: "", R.drawable.ic_competed_tick)

           "Kay\u0131t Yok" -> Triple(SosColors.auditRed, question.value ?: "", R.drawable.ic_bstracking_x)

           "Bilgiler Uyu\u015fmamaktad\u0131r" -> Triple(SosColors.auditRed, question.value ?: "", R.drawable.ic_bstracking_x)

           else -> Triple(SosColors.auditRed, "Karekod uyu\u015fmazl\u0131\u011f\u0131", R.drawable.ic_bstracking_x)
       }

        // Weights 7, 1 and 2 split the row width, so the button takes 70%, the spacer 10% and the
        // actions 20%. Tapping does nothing when the value equals the green-tick string; otherwise
        // it sends OnQrScanClicked with the question id, or an empty id when that is null.
        QrButton(
            modifier = Modifier
                .weight(7f)
                .border(1.dp, borderColor, RoundedCornerShape(12.dp)),
            buttonText = buttonText,
            icon = icon,
            onClickButton = {
                if (question?.value == "Bilgiler Uyu\u015fmaktad\u0131r")
                    null
                else
                    onTriggerEvent(BSTrackingQuestionViewEvent.OnQrScanClicked(question?.id ?: ""))
            }
        )
        Spacer(modifier = Modifier.weight(1f))
        OptionalActions(
            modifier = Modifier.weight(2f),
            onDescriptionToggle = onDescriptionToggle,
            onTriggerEvent = onTriggerEvent,

            questionId = question?.id
        )
    }

}

/**
 * Stateless icon-and-label pill; the caller decides its border, content and click behavior.
 */
@Composable
private fun QrButton(
    modifier: Modifier,
    buttonText: String,
    icon: Int,
    onClickButton: () -> Unit
){
    // The caller's modifier comes first, so its weight and border sit outside the background;
    // because clickable follows padding, taps register only inside the 12dp inset.
    Row(
        modifier = modifier
            .background(
                color = SosColors.unRead,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
            .clickable(
                onClick = { onClickButton() }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon has a null contentDescription, so only the label text describes the state.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
        )
        Spacer(modifier = Modifier.width(8.dp))
        SosText(
            text = buttonText,
            color = SosColors.BLACK
        )


    }
}

/*
 * Lays out one question block as a full-width padded column. From top to bottom it holds the image
 * section, the title with its optional flag, the caller's content and a full-width divider.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionImageSection
import com.a101.sys.features.screen.bstracking.questions.components.questions.components.QuestionTitleSection

@Composable
fun CommonItem(
    payload: BSTrackingQuestionsResponse.Payload?,
    questionText: String,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The payload may be null and is passed to QuestionImageSection unchanged.
        QuestionImageSection(payload)
        // The optional flag is true only when the payload is non-null and optional is exactly
        // true; a null payload or a null flag both give false.
        QuestionTitleSection(
            questionText,
            payload?.optional == true,
        )

        // The caller's content sits between the title and the divider, so any answers it draws
        // appear above the separator.
        content()

        SosDivider(modifier = Modifier.fillMaxWidth().padding(top = 14.dp))
    }
}

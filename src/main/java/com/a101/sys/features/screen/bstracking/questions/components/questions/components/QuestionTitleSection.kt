/*
 * Renders a question's heading as a row holding the title and, when haveMaxWarnings is positive, a
 * red caption about the selection limit. When isOptional is set, a blue not-required label appears
 * under that row. The Column stacks the row above the label. The trailing 8dp spacer is emitted
 * after the Column, so the gap lands in whichever layout calls this.
 */
package com.a101.sys.features.screen.bstracking.questions.components.questions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionLight

@Composable
fun QuestionTitleSection(
    title: String,
    isOptional: Boolean,
    haveMaxWarnings: Int = 0,
) {
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights split the row's free width: when the warning is present the title gets 7/10
            // and the warning 3/10, and when it is absent the title takes all of it.
            SosText(
                title,
                modifier = Modifier.weight(7f),
                color = Color(0xFF2B2C32),
            )
            // Zero (the default) or a negative count shows no warning.
            if (haveMaxWarnings > 0) {
                SosText(
                    text = " (En fazla $haveMaxWarnings adet seçim yapabilirsiniz.)",
                    color = SosColors.red,
                    modifier = Modifier.weight(3f),
                    style = MaterialTheme.typography.captionLight(),
                )
            }
        }
        if (isOptional) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "(Zorunlu Değil)",
                color = SosColors.blue,
            )
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
}

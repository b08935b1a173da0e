/*
 * Renders one numbered calculation question as a read-only value field next to a drop-down toggle,
 * with an editable description box below it and a divider at the end. Tapping the row or focusing
 * the field reports the question id through onCalculateClick. The toggle flips a local visibility
 * flag that DescriptionTextBox receives along with the description, the id and
 * onDescriptionChange. That flag is the only state kept here; everything else comes from the
 * question on each recomposition.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.component.DescriptionTextField
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosText

@Composable
fun CalculateItem(
    index: Int,
    question: BSTrackingQuestionsResponse.Payload?,
    onDescriptionChange: (String, String) -> Unit,
    onCalculateClick: (String) -> Unit
) {
    // Starts hidden and is held by remember, so it survives recomposition but resets once this
    // item leaves the composition.
    val isDescriptionVisible = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Numbering is one-based, so index 0 shows as "1. title". A null question or title is
            // printed as the text null.
            SosText(
                text = "${index + 1}. ${question?.title}",
                color = Color(0xFF2B2C32)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // A null question or id sends an empty string, so the callback has to
                        // handle "".
                        onCalculateClick.invoke(question?.id.orEmpty())
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The value is not edited here; tapping or focusing opens the calculation instead
                DescriptionTextField(
                    question?.valueWithFormatTL.orEmpty(),
                    {},
                    Modifier
                        .weight(9f)
                        .padding(top = 12.dp)
                        .onFocusChanged {
                            // Only gaining focus fires the callback, so losing focus later does
                            // not report the question again.
                            if (it.isFocused) {
                                onCalculateClick.invoke(question?.id.orEmpty())
                            }
                        },
                    Color.White,
                    false,
                    shape = RoundedCornerShape(12.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Each click inverts the flag, which shows or hides the description box below the
                // row. The 9 to 1 weights split the width left after the 8 dp spacer, giving the
                // field 90% and the button 10%.
                IconButton(
                    onClick = {
                        isDescriptionVisible.value = isDescriptionVisible.value.not()
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    // The content description reuses the icon's own name.
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = Icons.Default.ArrowDropDown.name
                    )
                }
            }
            // A null description or id becomes an empty string, the same fallback used for the
            // click callback.
            DescriptionTextBox(
                isDescriptionVisible = isDescriptionVisible.value,
                description = question?.description ?: "",
                questionId = question?.id ?: "",
                onDescriptionChange = onDescriptionChange
            )
            // The 14 dp top padding separates the divider from the description box, or from the
            // row when the box is hidden.
            SosDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 14.dp)
            )
        }
    }
}

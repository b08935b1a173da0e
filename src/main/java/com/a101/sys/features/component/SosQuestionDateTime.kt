/*
 * Renders one date question in a form: a label, the question text and a bordered field that shows
 * the chosen date or a hint. The caller owns the answer as a "dd-MM-yyyy" string, and this
 * composable only reads `answer` and reports changes through `onAnswerChange`, so the caller must
 * store each new value for the field to update on recomposition. Tapping the field opens a date
 * picker whose result is rewritten into the stored format before it is reported. While a date is
 * set, tapping the icon reports "" to clear it. When `isFocused` is true, the question text and
 * the border turn red.
 */
package com.a101.sys.features.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.ui.theme.A101SOSTheme
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.Utility
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar

// Format in which the answer is stored
private val storedDateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

// Format in which the answer is shown to the user
private val displayedDateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")

/**
 * Uses every default, so there is no answer: the field shows the hint and the plus icon, and the
 * label reads "-1." because there is no code and the number is -1.
 */
@Composable
fun PreviewSosQuestionDateTime() {
    // Wrapped in the app theme so the MaterialTheme typography and colors read below are the app's
    // own.
    A101SOSTheme {
        SosQuestionDateTime()
    }
}

/**
 * The caller must pass `answer` in the stored "dd-MM-yyyy" form, because it is parsed strictly on
 * every recomposition.
 */
@Composable
fun SosQuestionDateTime(
    id: Int = -1,
    modifier: Modifier = Modifier,
    number: Int = -1,
    code: String? = null,
    question: String = "Aşağıdakilerden hangisi bu ürünle ilgilidir?",
    onAnswerChange: (String) -> Unit = { },
    answer: String? = null,
    isFocused: Boolean? = null
) {

    val context = LocalContext.current

    // A null or blank answer becomes "". That empty string is the single "no date" signal, and the
    // hint text, text color, icon choice and clear-click enabling all test it.
    val currentDate = if (answer.isNullOrBlank()) {
        ""
    } else {
        // The answer is converted from the stored form to the display form, with a day number, the
        // full month name from the default locale and the year. An answer in any other shape
        // throws DateTimeParseException during composition.
        LocalDate.parse(answer, storedDateFormatter).format(displayedDateFormatter)
    }

    // The picker returns "dd.MM.yyyy"; the answer is passed on in the stored format
    val datePickerCallback: (String) -> Unit = { date ->
        val formattedDate = LocalDate
            .parse(
                date,
                DateTimeFormatter.ofPattern("dd.MM.yyyy")
            )
            .format(storedDateFormatter)

        onAnswerChange(formattedDate)
    }

    // Shadows the nullable parameter, so both null and false mean not focused.
    val isFocused = isFocused == true

    // Question Text
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Question Code
        Text(
            text = if (!code.isNullOrBlank()) "$code." else "$number.",
            modifier = Modifier.weight(0.15f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        // Together with the label's 0.15 weight, this column takes 85% of the row width, so the
        // question text and the field line up in one indented column.
        Column(
            modifier = Modifier.weight(0.85f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = question,
                style = MaterialTheme.typography.titleMedium,
                color = if (isFocused) SosColors.auditRed else Color.Black
            )

            // Date
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .border(
                            border = BorderStroke(
                                width = 1.dp,
                                color = if (isFocused) SosColors.auditRed else SosColors.lightGrayishBlue
                            ),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clickable {
                            val c = Calendar.getInstance()
                            c.add(Calendar.DATE, 1)
                            // The picker's result goes through toString and then
                            // datePickerCallback, which accepts only "dd.MM.yyyy". A different
                            // shape throws inside the callback, and `onAnswerChange` is not
                            // called.
                            Utility.showDatePickerWithConstraintsDialog(
                                context,
                                null,
                                null,
                                { datePickerCallback(it.toString()) }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The empty-string check shows the localized hint until a date is chosen.
                        Text(
                            text = currentDate.ifEmpty { stringResource(id = R.string.bts_audit_select_date_hint) },
                            modifier = Modifier.wrapContentHeight(),
                            style = MaterialTheme.typography.bodyLarge,
                            color = if (currentDate.isEmpty()) {
                                // Hint text is drawn in the secondary container color, which sets
                                // it apart from a chosen date.
                                MaterialTheme.colorScheme.secondaryContainer
                            } else {
                                // A chosen date is drawn in the onSecondary color.
                                MaterialTheme.colorScheme.onSecondary
                            }
                        )

                        // When a date is set, this inner clickable takes taps on the icon and sends "",
                        // which clears the answer and brings back the hint.
                        Row(
                            modifier = Modifier
                                .clickable(enabled = currentDate.isNotEmpty()) { onAnswerChange("") }
                        ) {
                            // The drawable follows the same empty check, showing a close icon when
                            // a date can be cleared and a plus icon otherwise.
                            Icon(
                                painter = painterResource(
                                    id = if (currentDate.isNotEmpty()) { R.drawable.ic_close_black } else { R.drawable.ic_plus }
                                ),
                                contentDescription = "Close"
                            )
                        }
                    }
                }
            }
        }
    }
}
